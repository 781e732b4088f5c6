package org.jaldelia.app.upcoming;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Adds the returned event to the filtered list, sorts by name, stores the result as the activity's
 * events and shows it.
 */
final class NewEventConsumer implements Consumer<List<Event>> {
  private final UpcomingEventsActivity activity;
  private final Event event;

  @Override
  public void accept(List<Event> list) {
    UpcomingEventsActivity a = activity;
    Event e = event;
    // The list is modified in place, so it must be mutable.
    list.add(e);
    Collections.sort(list, UpcomingEventsActivity::compareByName);
    a.events = list;
    a.showEvents(list);
  }

  NewEventConsumer(UpcomingEventsActivity activity, Event event) {
    this.activity = activity;
    this.event = event;
  }
}
