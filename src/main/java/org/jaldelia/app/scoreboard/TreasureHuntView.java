/*
 * Screen contract: show treasure hunt entries or an error message.
 */
package org.jaldelia.app.scoreboard;

import java.util.List;

public interface TreasureHuntView {
    void showScores(List<TreasureHuntScoreboardResponse.TreasureHuntEntry> treasureHuntEntries);
    void showError(String error);
}
