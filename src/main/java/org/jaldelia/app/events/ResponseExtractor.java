/*
 * Unwraps the event list from an API response for loadEvents. If the list is null, RxJava's map
 * signals a NullPointerException as the stream's error.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Function;

import java.util.List;

final class ResponseExtractor implements Function<EventsResponse, List<Event>> {
    static final Function<EventsResponse, List<Event>> INSTANCE = new ResponseExtractor();

    @Override
    public final List<Event> apply(EventsResponse eventsResponse) {
        return eventsResponse.events;
    }

    private ResponseExtractor() {
    }
}
