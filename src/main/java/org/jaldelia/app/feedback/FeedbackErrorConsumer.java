/*
 * Handles a failed feedback request by turning the throwable into a message for the presenter's
 * view. An unknown host and a socket timeout get fixed connection texts; any other error passes on
 * its own message, which may be null.
 */
package org.jaldelia.app.feedback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class FeedbackErrorConsumer implements Consumer {
    private final Observable<FeedbackResponse> call;
    private final FeedbackPresenterImpl presenter;

    FeedbackErrorConsumer(FeedbackPresenterImpl feedbackPresenterImpl, Observable<FeedbackResponse> call) {
        this.presenter = feedbackPresenterImpl;
        this.call = call;
    }

    @Override
    public final void accept(Object obj) {
        // The cast holds because this consumer is only subscribed as the error handler, which
        // receives Throwables.
        Throwable th = (Throwable) obj;
        if (th instanceof UnknownHostException) {
            presenter.view.onFeedbackError("Internet connection error");
        } else if (th instanceof SocketTimeoutException) {
            presenter.view.onFeedbackError("Internet too slow/ No Internet");
        } else {
            presenter.view.onFeedbackError(th.getMessage());
        }
    }
}
