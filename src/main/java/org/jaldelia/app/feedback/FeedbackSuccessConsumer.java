/*
 * Handles a response that arrived without a network error. Status code 200 calls the view's
 * onFeedbackSuccess; any other code passes the server's message to onFeedbackError, so a request
 * can still fail here.
 */
package org.jaldelia.app.feedback;

import io.reactivex.functions.Consumer;

final class FeedbackSuccessConsumer implements Consumer {
    private final FeedbackPresenterImpl presenter;

    FeedbackSuccessConsumer(FeedbackPresenterImpl feedbackPresenterImpl) {
        this.presenter = feedbackPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackResponse feedbackResponse = (FeedbackResponse) obj;
        if (feedbackResponse.statusCode == 200) {
            presenter.view.onFeedbackSuccess();
        } else {
            presenter.view.onFeedbackError(feedbackResponse.message);
        }
    }
}
