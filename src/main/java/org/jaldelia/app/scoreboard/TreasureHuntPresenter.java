/*
 * Contract for the treasure hunt presenter: attach a view, then load scores.
 */
package org.jaldelia.app.scoreboard;

public interface TreasureHuntPresenter {
    void loadScores();

    void attachView(TreasureHuntView treasureHuntView);
}
