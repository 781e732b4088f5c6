/*
 * Runnable that interrupts the given thread, shows the activity's support action bar again and
 * switches the clouds view to mode 2.
 */
package org.jaldelia.app.scoreboard;

import org.jaldelia.app.main.CloudsViewReverse;

final class CollegeScoreboardExitTask implements Runnable {
    private final CollegeScoreboardActivity activity;

    private final Thread thread;

    private final CloudsViewReverse cloudsView;

    @Override
    public final void run() {
        // An interrupt only sets a flag or wakes a blocking call; the thread stops only if its own
        // code reacts to it.
        thread.interrupt();
        activity.getSupportActionBar().show();
        cloudsView.setMode(2);
    }

    CollegeScoreboardExitTask(CollegeScoreboardActivity activity, Thread thread, CloudsViewReverse cloudsView) {
        this.activity = activity;
        this.thread = thread;
        this.cloudsView = cloudsView;
    }
}
