package org.jaldelia.app.messaging;

import org.jaldelia.app.events.Event;

/**
 * It passes only events the user has subscribed to; it does the same check as
 * ExposedEventPredicate.
 */
final class VisibleEventPredicate implements a.b.d.p {


    static final a.b.d.p<Event> instance = new VisibleEventPredicate();
    @Override
    public final boolean a(Object event) {
        return ((Event) event).subscribed;
    }

    private VisibleEventPredicate(){

    }
}
