/*
 * Contract the college scoreboard screen uses to attach its view and ask for a load.
 */
package org.jaldelia.app.scoreboard;

public interface CollegeScoreboardPresenter {
    void loadScoreboard();
    void setView(CollegeScoreboardView view);
}
