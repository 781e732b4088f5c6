/*
 * Receives the Aladdin scoreboard response and passes its entries list to the presenter's attached
 * view.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AladdinSuccessConsumer implements Consumer {
     private final AladdinScoreboardPresenter presenter;

     @Override
     public final void accept(Object res) {
         ScoreResponse response = (ScoreResponse) res;
         // The cast above runs first, so a non-ScoreResponse throws even with no view; without a
         // view the entries are discarded.
         if (presenter.view != null){
             List<ScoreResponse.ScoreEntry> scores = response.entries;
             presenter.view.showScores(scores);
         }
     }

     AladdinSuccessConsumer(AladdinScoreboardPresenter presenter) {
         this.presenter = presenter;
     }
 }
