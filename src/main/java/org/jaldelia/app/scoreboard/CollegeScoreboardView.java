/*
 * Display contract the college consumers call with either scores or error text.
 */
package org.jaldelia.app.scoreboard;

import java.util.List;

public interface CollegeScoreboardView {
    void showScores(List<CollegeScoreboardResponse.CollegeScore> message);
    void showError(String err);
}
