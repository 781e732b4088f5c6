package org.jaldelia.app.upcoming;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Identity mapping, so flatMapIterable can emit each event in the list on its own.
 */
final class ToListFunction implements a.b.d.g<List<Event>, List<Event>> {
  static final a.b.d.g<List<Event>, List<Event>> INSTANCE = new ToListFunction();

  private ToListFunction() {
  }

  @Override
  public List<Event> a(List<Event> events) {
    return events;
  }
}
