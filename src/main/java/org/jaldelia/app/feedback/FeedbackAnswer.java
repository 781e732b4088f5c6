package org.jaldelia.app.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * Serialised as question_id and response; ids 1 to 9 follow the order built in the activity.
 */
public final class FeedbackAnswer {
    @SerializedName("question_id")
    int questionId;

    @SerializedName("response")
    String response;// The Model for the Feedback Activity consists of Questions and Answers
                    // Hence, we need to clearly definr data structure to hold those variables

    public FeedbackAnswer(int questionID, String response) {
        this.questionId = questionID;
        this.response = response;
    }

}
