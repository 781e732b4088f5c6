package org.jaldelia.app;

import org.jaldelia.app.events.EventsResponse;

/**
 * Stateless singleton that unwraps an EventsResponse into its events field.
 */
final class EventDataExtractor implements a.b.d.g {
    static final a.b.d.g INSTANCE = new EventDataExtractor();

    @Override
    public final Object a(Object o) {
        return ((EventsResponse) o).events;
    }

    private EventDataExtractor() {
    }
}
