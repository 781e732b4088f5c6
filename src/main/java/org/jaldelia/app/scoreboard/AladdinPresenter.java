/*
 * Contract for the Aladdin scoreboard presenter: attach a view, then request scores.
 */
package org.jaldelia.app.scoreboard;

public interface AladdinPresenter {
    void loadScores();

    void attachView(AladdinScoreboardView scoreboardView);
}
