/*
 * Holds one question's display text and its type (1 rating, 2 plain or 3 checkbox), which the
 * adapter uses as the row's view type.
 */
package org.jaldelia.app.feedback;

public final class FeedbackQuestion {
    String text;
    int type;

    public FeedbackQuestion(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
