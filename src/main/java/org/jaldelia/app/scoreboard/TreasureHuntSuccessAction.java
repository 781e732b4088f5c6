/*
 * Success callback for the treasure hunt request: passes the response's entries to the attached
 * view, or drops them when none is attached.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.util.List;

final class TreasureHuntSuccessAction implements Consumer {
    private final TreasureHuntPresenterImpl presenter;

    @Override
    public void accept(Object result) {
        // If the cast fails, RxJava's lambda observer routes the exception to the error consumer.
        TreasureHuntScoreboardResponse response = (TreasureHuntScoreboardResponse) result;
        if (presenter.view != null)
        {
            List<TreasureHuntScoreboardResponse.TreasureHuntEntry> scores = response.entries;
            presenter.view.showScores(scores);
        }
    }

    TreasureHuntSuccessAction(TreasureHuntPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
