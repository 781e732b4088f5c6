package org.jaldelia.app;

import java.util.List;

import org.jaldelia.app.data.EventStore;

/**
 * Stores each fetched list through the presenter's EventStore. The insert result becomes the next
 * stream item.
 */
final class EventsMapper implements a.b.d.g {
    private final EventsPresenterImpl presenter;

    @Override
    public final Object a(Object o) {
        List events = (List) o;
        // The storage field is read at call time, so injection must already be done.
        EventStore bus = presenter.storage;
        return bus.insertEvents(events);
    }

    EventsMapper(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
