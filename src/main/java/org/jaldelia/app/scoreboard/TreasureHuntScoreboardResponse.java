/*
 * Gson model of the treasure hunt scoreboard. Entries arrive under the JSON key "message", and
 * each one maps user_name, user_score and user_rank.
 */
package org.jaldelia.app.scoreboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TreasureHuntScoreboardResponse {
    @SerializedName("message")
    List<TreasureHuntEntry> entries;

    final class TreasureHuntEntry {
        @SerializedName("user_name")
        String name;

        @SerializedName("user_score")
        int score;

        @SerializedName("user_rank")
        int rank;
    }
}
