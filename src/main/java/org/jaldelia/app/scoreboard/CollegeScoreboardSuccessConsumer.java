/*
 * Receives the college scoreboard response and passes its entry list to the presenter's attached
 * view.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CollegeScoreboardSuccessConsumer implements Consumer {
     private final CollegeScoreboardPresenterImpl presenter;

     @Override
     public final void accept(Object res) {
         // The cast and field read happen before the view check, so a wrong object type throws
         // even when no view is set.
         List<CollegeScoreboardResponse.CollegeScore> scores = ((CollegeScoreboardResponse) res).entries;

         if (presenter.view != null){
             presenter.view.showScores(scores);
         }
     }

     CollegeScoreboardSuccessConsumer(CollegeScoreboardPresenterImpl presenter) {
         this.presenter = presenter;
     }
 }
