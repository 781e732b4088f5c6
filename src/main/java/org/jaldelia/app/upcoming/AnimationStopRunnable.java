package org.jaldelia.app.upcoming;

import android.support.v7.app.AppCompatActivity;

import org.jaldelia.app.main.CloudsViewReverse;

/**
 * Stops the cloud animation: interrupts its thread, hides the action bar and sets the clouds to
 * mode 2.
 */
final class AnimationStopRunnable implements Runnable {
  private final UpcomingEventsActivity activity;
  private final Thread thread;
  private final CloudsViewReverse clouds;

  @Override
  public void run() {
    AppCompatActivity a = activity;
    Thread th = thread;
    CloudsViewReverse c = clouds;
    th.interrupt();
    a.getSupportActionBar().show();
    c.setMode(2);
  }

  AnimationStopRunnable(UpcomingEventsActivity activity, Thread thread, CloudsViewReverse clouds) {
    this.activity = activity;
    this.thread = thread;
    this.clouds = clouds;
  }
}
