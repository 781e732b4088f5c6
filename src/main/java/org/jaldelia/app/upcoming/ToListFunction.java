/*
 * Passes an event list through unchanged, so flatMapIterable in UpcomingEventsPresenterImpl emits
 * each event of the list separately.
 */
package org.jaldelia.app.upcoming;

import io.reactivex.functions.Function;

import java.util.List;

import org.jaldelia.app.events.Event;

final class ToListFunction implements Function<List<Event>, List<Event>> {
  static final Function<List<Event>, List<Event>> INSTANCE = new ToListFunction();

  private ToListFunction() {
  }

  @Override
  public List<Event> apply(List<Event> events) {
    return events;
  }
}
