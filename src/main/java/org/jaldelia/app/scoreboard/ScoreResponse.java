/*
 * Gson target for the Aladdin scoreboard reply: the JSON "message" array becomes entries, each
 * with user_rank, user_fullname and high_score.
 */
package org.jaldelia.app.scoreboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ScoreResponse {
    @SerializedName("message")
    List<ScoreEntry> entries;

    final class ScoreEntry {
        @SerializedName("user_rank")
        String userRank;

        @SerializedName("user_fullname")
        String userFullName;

        @SerializedName("high_score")
        int highScore;
    }
}
