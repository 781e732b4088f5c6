/*
 * Hands the filtered event list from loadEvents to the attached view, so attachView must run
 * before the load completes.
 */
package org.jaldelia.app.upcoming;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jaldelia.app.events.Event;

final class EventsListConsumer implements Consumer<List<Event>> {
  private final UpcomingEventsPresenterImpl presenter;

  @Override
  public void accept(List<Event> events) {
    presenter.view.showEvents(events);
  }

  EventsListConsumer(UpcomingEventsPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
