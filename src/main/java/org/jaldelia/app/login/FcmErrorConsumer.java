/*
 * Singleton RxJava consumer passed as the error handler of the FCM registration call in the login
 * flow; it discards the error.
 */
package org.jaldelia.app.login;

import io.reactivex.functions.Consumer;

final class FcmErrorConsumer implements Consumer {
    static final Consumer INSTANCE = new FcmErrorConsumer();

    @Override
    public final void accept(Object error) {
    }

    private FcmErrorConsumer() {
    }
}
