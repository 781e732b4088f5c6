/*
 * Ends the cloud animation that FeedbackActivity.onResume starts. It is posted to run one second
 * later, interrupts the thread running the clouds view, shows the action bar that was hidden for
 * the animation and switches the view to mode 2.
 */
package org.jaldelia.app.feedback;

import org.jaldelia.app.main.CloudsViewReverse;

final class CloudOutRunnable implements Runnable {
    private final FeedbackActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    CloudOutRunnable(FeedbackActivity feedbackActivity, Thread thread, CloudsViewReverse cloudsViewReverse) {
        this.activity = feedbackActivity;
        this.thread = thread;
        this.cloudsView = cloudsViewReverse;
    }

    @Override
    public final void run() {
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }
}
