/*
 * Forwards each swipe-to-refresh gesture to the activity's presenter, which loads the scores
 * again.
 */
package org.jaldelia.app.scoreboard;

import android.support.v4.widget.SwipeRefreshLayout;

final class AladdinRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AladdinScoreboardActivity activity;

    @Override
    public void onRefresh() {
        activity.presenter.loadScores();
    }

    AladdinRefreshListener(AladdinScoreboardActivity activity) {
        this.activity = activity;
    }
}
