/*
 * Swipe-to-refresh callback that asks the activity's presenter to reload the treasure hunt scores.
 * The presenter field must already be injected.
 */
package org.jaldelia.app.scoreboard;

import android.support.v4.widget.SwipeRefreshLayout;

final class TreasureHuntRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TreasureHuntScoreboardActivity activity;

    @Override
    public final void onRefresh() {
        activity.presenter.loadScores();
    }

    TreasureHuntRefreshListener(TreasureHuntScoreboardActivity activity) {
        this.activity = activity;
    }
}
