package org.jaldelia.app.upcoming;

import org.jaldelia.app.main.CloudsViewReverse;

/**
 * Stops the cloud animation: interrupts its thread, shows the action bar and sets the clouds to
 * mode 2.
 */
final class AnimationStopRunnable implements Runnable {
  private final UpcomingEventsActivity activity;
  private final Thread thread;
  private final CloudsViewReverse clouds;

  @Override
  public void run() {
    thread.interrupt();
    activity.getSupportActionBar().show();
    clouds.setMode(2);
  }

  AnimationStopRunnable(UpcomingEventsActivity activity, Thread thread, CloudsViewReverse clouds) {
    this.activity = activity;
    this.thread = thread;
    this.clouds = clouds;
  }
}
