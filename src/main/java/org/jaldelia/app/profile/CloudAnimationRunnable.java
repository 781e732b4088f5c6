/*
 * Posted one second after ProfileActivity starts its cloud-out animation, it interrupts the thread
 * running the clouds view, shows again the action bar that was hidden at the start and switches
 * the view to mode 2.
 */
package org.jaldelia.app.profile;

import org.jaldelia.app.main.CloudsViewReverse;

final class CloudAnimationRunnable implements Runnable {
    private final ProfileActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    @Override
    public final void run(){
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CloudAnimationRunnable(ProfileActivity activity, Thread thread, CloudsViewReverse cloudsView) {
        this.activity = activity;
        this.thread = thread;
        this.cloudsView = cloudsView;
    }
}
