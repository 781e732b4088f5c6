package org.jaldelia.app.feedback;

import java.util.List;

/**
 * Gson writes these as data, is_admin, user_id and user_token in the request body.
 */
public final class FeedbackRequest {
    @com.google.gson.a.c(a = "data")
    List<FeedbackAnswer> data;
    @com.google.gson.a.c(a = "is_admin")
    Boolean isAdmin;
    @com.google.gson.a.c(a = "user_id")
    int userId;
    @com.google.gson.a.c(a = "user_token")
    String userToken;

    public FeedbackRequest(List<FeedbackAnswer> answers, Boolean isAdmin, int userId, String userToken) {
        this.data = answers;
        this.isAdmin = isAdmin;
        this.userId = userId;
        this.userToken = userToken;
    }
}
