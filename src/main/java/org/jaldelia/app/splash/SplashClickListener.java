/*
 * Calls proceed on the first tap only, setting the activity's shared navigationStarted flag so
 * that a later tap or the timer does nothing.
 */
package org.jaldelia.app.splash;

import android.view.View;

final class SplashClickListener implements View.OnClickListener {
    private final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        if (!activity.navigationStarted) {
            activity.navigationStarted = true;
            activity.proceed();
        }
    }

    SplashClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
