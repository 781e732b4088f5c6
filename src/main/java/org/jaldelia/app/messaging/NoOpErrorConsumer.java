/*
 * Singleton consumer that ignores its argument; the single-event pipeline uses it to drop errors
 * such as a missing match.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer implements Consumer {


    static final Consumer instance = new NoOpErrorConsumer();

    @Override
    public final void accept(Object value) {}

    private NoOpErrorConsumer(){

    }
}
