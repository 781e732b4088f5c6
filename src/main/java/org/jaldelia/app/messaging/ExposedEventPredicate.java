package org.jaldelia.app.messaging;

import org.jaldelia.app.events.Event;

/**
 * It passes only events the user has subscribed to; it does the same check as
 * VisibleEventPredicate.
 */
final class ExposedEventPredicate implements a.b.d.p {


    static final a.b.d.p<Event> instance = new ExposedEventPredicate();
    @Override
    public final boolean a(Object event) {
        return ((Event) event).subscribed;
    }

    private ExposedEventPredicate(){

    }
}
