package org.jaldelia.app.scoreboard;

import java.util.List;

/**
 * JSON body whose "message" array holds the score entries.
 */
public final class ScoreResponse {
    @com.google.gson.a.c(a = "message")
    List<ScoreEntry> entries;

    final class ScoreEntry {
        @com.google.gson.a.c(a = "user_rank")
        String userRank;

        @com.google.gson.a.c(a = "user_fullname")
        String userFullName;

        /**
         * A missing high_score leaves the int at 0.
         */
        @com.google.gson.a.c(a = "high_score")
        int highScore;
    }
}
