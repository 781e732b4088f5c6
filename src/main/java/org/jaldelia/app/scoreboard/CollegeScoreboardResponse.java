/*
 * Gson model of the college scoreboard reply. The list arrives under the JSON key "message", and
 * each entry holds a college name, points and rank.
 */
package org.jaldelia.app.scoreboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CollegeScoreboardResponse {
    @SerializedName("message")
    List<CollegeScore> entries;

    final class CollegeScore {
        @SerializedName("college_name")
        String collegeName;

        @SerializedName("points")
        int points;

        @SerializedName("rank")
        int rank;
    }
}
