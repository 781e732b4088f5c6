package org.jaldelia.app.profile;

import a.b.d.p;

import org.jaldelia.app.events.Event;

/**
 * Keeps only events whose subscribed flag is set; all others are dropped.
 */
final class EventFilter implements p<Event> {
    static final p<Event> EVENT_FILTER = new EventFilter();

    @Override
    public final boolean a(Event e) {
        return e.subscribed;
    }

    private EventFilter() {
    }
}
