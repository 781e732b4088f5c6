package org.jaldelia.app.feedback;

final class FeedbackSuccessConsumer implements a.b.d.f {
    private final FeedbackPresenterImpl presenter;

    FeedbackSuccessConsumer(FeedbackPresenterImpl feedbackPresenterImpl) {
        this.presenter = feedbackPresenterImpl;
    }

    @Override
    public final void a(Object obj) {
        FeedbackPresenterImpl feedbackPresenterImpl = this.presenter;
        FeedbackResponse feedbackResponse = (FeedbackResponse) obj;
        // Only status 200 in the body counts as success; any other code shows the server message.
        if (feedbackResponse.statusCode == 200) {
            feedbackPresenterImpl.view.onFeedbackSuccess();
        } else {
            feedbackPresenterImpl.view.onFeedbackError(feedbackResponse.message);
        }
    }
}
