/*
 * Singleton RxJava filter that keeps only events whose subscribed flag is set, used by the
 * single-event notification pipeline; non-Event input throws ClassCastException.
 */
package org.jaldelia.app.messaging;

import org.jaldelia.app.events.Event;

import io.reactivex.functions.Predicate;

final class ExposedEventPredicate implements Predicate {


    static final Predicate<Event> instance = new ExposedEventPredicate();
    @Override
    public final boolean test(Object event) {
        return ((Event) event).subscribed;
    }

    private ExposedEventPredicate(){

    }
}
