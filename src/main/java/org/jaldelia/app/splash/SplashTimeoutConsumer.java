/*
 * When the splash timer emits, calls proceed unless a tap already did, setting navigationStarted
 * so that a later tap does nothing.
 */
package org.jaldelia.app.splash;

import io.reactivex.functions.Consumer;

final class SplashTimeoutConsumer implements Consumer {
    private final SplashActivity activity;

    @Override
    public final void accept(Object obj) {
        if (!activity.navigationStarted) {
            activity.navigationStarted = true;
            activity.proceed();
        }
    }

    SplashTimeoutConsumer(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
