/*
 * Ends the cloud animation started in ClusterListActivity.onResume. It interrupts the animation
 * thread, shows the action bar that was hidden at the start, and moves the clouds view from mode 1
 * to mode 2.
 */
package org.jaldelia.app.events;

import org.jaldelia.app.main.CloudsViewReverse;

final class CloudsStopRunnable implements Runnable {
    private final ClusterListActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    @Override
    public final void run() {
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CloudsStopRunnable(ClusterListActivity activity, Thread thread, CloudsViewReverse cloudsView) {
        this.activity = activity;
        this.thread = thread;
        this.cloudsView = cloudsView;
    }
}
