package org.jaldelia.app.profile;

import android.support.v7.app.AppCompatActivity;

import org.jaldelia.app.main.CloudsViewReverse;

/**
 * Ends the profile cloud animation that was started in onResume.
 */
final class CloudAnimationRunnable implements Runnable {
    private final ProfileActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    @Override
    public final void run(){
        AppCompatActivity profileActivity = activity;
        Thread thread = this.thread;
        CloudsViewReverse cloudsView = this.cloudsView;

        // The interrupt stops the animation thread before the clouds switch to mode 2.
        thread.interrupt();
        profileActivity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CloudAnimationRunnable(ProfileActivity activity, Thread thread, CloudsViewReverse cloudsView) {
        this.activity = activity;
        this.thread = thread;
        this.cloudsView = cloudsView;
    }
}
