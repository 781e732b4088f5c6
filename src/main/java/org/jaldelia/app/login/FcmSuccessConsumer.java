/*
 * Singleton RxJava consumer passed as the success handler of the FCM registration call in the
 * login flow; it discards the result.
 */
package org.jaldelia.app.login;

import io.reactivex.functions.Consumer;

final class FcmSuccessConsumer implements Consumer {
    static final Consumer INSTANCE = new FcmSuccessConsumer();

    @Override
    public final void accept(Object result) {
    }

    private FcmSuccessConsumer() {
    }
}
