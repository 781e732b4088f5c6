/*
 * Singleton RxJava consumer that ignores its value; the cluster pipeline uses it as its error
 * handler, so failures are dropped.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer {


    static final Consumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object value) {}

    private NoOpConsumer(){

    }
}
