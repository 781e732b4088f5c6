package org.jaldelia.app.feedback;

/**
 * Parsed from the reply body; statusCode is the body field, not the HTTP code.
 */
public final class FeedbackResponse {
    @com.google.gson.a.c(a = "status_code")
    int statusCode;
    @com.google.gson.a.c(a = "message")
    String message;
}
