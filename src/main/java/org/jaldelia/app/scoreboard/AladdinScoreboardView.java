/*
 * Display contract the Aladdin consumers call with either score entries or error text.
 */
package org.jaldelia.app.scoreboard;

import java.util.List;

public interface AladdinScoreboardView {
    void showScores(List<ScoreResponse.ScoreEntry> scores);
    void showError(String err);
}
