/*
 * Singleton error handler for the FCM registration call; it drops the error by calling an empty
 * InstanceIdService method.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {


    static final Consumer instance = new ErrorConsumer();

    private ErrorConsumer(){

    }

    @Override
    public final void accept(Object o) throws Exception {
        InstanceIdService.ignoreError();
    }
}
