/*
 * Maps an EventsResponse to its events field inside loadEvents. It keeps no state, so the one
 * shared INSTANCE serves all calls.
 */
package org.jaldelia.app;

import org.jaldelia.app.events.EventsResponse;

import io.reactivex.functions.Function;

final class EventDataExtractor implements Function {
    static final Function INSTANCE = new EventDataExtractor();

    @Override
    public final Object apply(Object o) {
        return ((EventsResponse) o).events;
    }

    private EventDataExtractor() {
    }
}
