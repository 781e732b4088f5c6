/*
 * Swipe-to-refresh callback that asks the activity's presenter to load the college scoreboard
 * again. The presenter field must already be injected.
 */
package org.jaldelia.app.scoreboard;

import android.support.v4.widget.SwipeRefreshLayout;

final class CollegeScoreboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CollegeScoreboardActivity activity;

    @Override
    public final void onRefresh() {
        activity.presenter.loadScoreboard();
    }

    CollegeScoreboardRefreshListener(CollegeScoreboardActivity activity) {
        this.activity = activity;
    }
}
