/*
 * Stores the loaded events in the presenter even when no view is attached, and hands them to the
 * view only if one is.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.util.List;

final class EventsLoadedConsumer implements Consumer<List<Event>> {
    private final EventsPresenterImpl presenter;

    @Override
    public final void accept(List<Event> events) {
        presenter.events = events;
        if (presenter.view != null) {
            presenter.view.onEventsLoaded(events);
        }
    }

    EventsLoadedConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
