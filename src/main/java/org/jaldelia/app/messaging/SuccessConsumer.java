/*
 * Singleton success handler for the FCM registration call; it ignores the response by calling an
 * empty InstanceIdService method.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

final class SuccessConsumer implements Consumer {


    static final Consumer instance = new SuccessConsumer();

    private SuccessConsumer(){

    }

    @Override
    public final void accept(Object o) throws Exception {
        InstanceIdService.ignoreResult();
    }
}
