/*
 * Gson-mapped reply; a status_code of 200 means success, and otherwise message is shown as the
 * error.
 */
package org.jaldelia.app.feedback;

import com.google.gson.annotations.SerializedName;

public final class FeedbackResponse {
    @SerializedName("status_code")
    int statusCode;
    @SerializedName("message")
    String message;
}
