package org.jaldelia.app.upcoming;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Passes the filtered list to the view; the view must already be attached.
 */
final class EventsListConsumer implements a.b.d.f<List<Event>> {
  private final UpcomingEventsPresenterImpl presenter;

  @Override
  public void a(List<Event> l) {
    UpcomingEventsPresenterImpl p = presenter;
    List list = l;
    p.view.showEvents(list);
  }

  EventsListConsumer(UpcomingEventsPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
