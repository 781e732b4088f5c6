/*
 * Receives the event list with the returned event's name already removed. It appends that event,
 * sorts by normalized name, then stores the result on the activity and shows it.
 */
package org.jaldelia.app.upcoming;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import org.jaldelia.app.events.Event;

final class NewEventConsumer implements Consumer<List<Event>> {
  private final UpcomingEventsActivity activity;
  private final Event event;

  @Override
  public void accept(List<Event> list) {
    list.add(event);
    Collections.sort(list, UpcomingEventsActivity::compareByName);
    activity.events = list;
    activity.showEvents(list);
  }

  NewEventConsumer(UpcomingEventsActivity activity, Event event) {
    this.activity = activity;
    this.event = event;
  }
}
