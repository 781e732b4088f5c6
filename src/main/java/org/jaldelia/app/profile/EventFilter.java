/*
 * Keeps only events whose subscribed flag is set; its one shared instance filters the profile's
 * event stream.
 */
package org.jaldelia.app.profile;

import io.reactivex.functions.Predicate;

import org.jaldelia.app.events.Event;

final class EventFilter implements Predicate<Event> {
    static final Predicate<Event> EVENT_FILTER = new EventFilter();

    @Override
    public final boolean test(Event e) {
        return e.subscribed;
    }

    private EventFilter() {
    }
}
