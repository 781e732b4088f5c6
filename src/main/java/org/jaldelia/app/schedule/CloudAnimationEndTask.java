/*
 * Runs once the cloud-out animation has had its time: it interrupts the thread that drives the
 * clouds view, shows the action bar that was hidden for the animation again, and switches the view
 * to mode 2.
 */
package org.jaldelia.app.schedule;

import org.jaldelia.app.main.CloudsViewReverse;

final class CloudAnimationEndTask implements Runnable {
    private final ScheduleActivity activity;
    private final Thread thread;
    private final CloudsViewReverse cloudsView;

    @Override
    public final void run() {
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CloudAnimationEndTask(ScheduleActivity scheduleActivity, Thread thread, CloudsViewReverse cloudsViewReverse) {
        activity = scheduleActivity;
        this.thread = thread;
        cloudsView = cloudsViewReverse;
    }
}
