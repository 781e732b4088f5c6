package org.jaldelia.app.schedule;

import android.support.v7.app.AppCompatActivity;

import org.jaldelia.app.main.CloudsViewReverse;

/**
 * Runs on the handler after the delay: stops the cloud thread, applies the activity calls and
 * switches the view to mode 2.
 */
final class CloudAnimationEndTask implements Runnable {
    private final ScheduleActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    @Override
    public final void run() {
        AppCompatActivity activity = this.activity;
        Thread thread = this.thread;
        CloudsViewReverse cloudsView = this.cloudsView;

        // Interrupting only requests a stop; whether the thread's loop ends depends on how it
        // handles the interrupt.
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CloudAnimationEndTask(ScheduleActivity scheduleActivity, Thread thread1, CloudsViewReverse cloudsViewReverse) {
        activity = scheduleActivity;
        thread = thread1;
        cloudsView = cloudsViewReverse;
    }
}
