/*
 * Gson-serialised body of the feedback call: the answer list under data, an admin flag that the
 * presenter sets to false, and the user's id and token.
 */
package org.jaldelia.app.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedbackRequest {
    @SerializedName("data")
    List<FeedbackAnswer> data;
    @SerializedName("is_admin")
    Boolean isAdmin;
    @SerializedName("user_id")
    int userId;
    @SerializedName("user_token")
    String userToken;

    public FeedbackRequest(List<FeedbackAnswer> answers, Boolean isAdmin, int userId, String userToken) {
        this.data = answers;
        this.isAdmin = isAdmin;
        this.userId = userId;
        this.userToken = userToken;
    }
}
