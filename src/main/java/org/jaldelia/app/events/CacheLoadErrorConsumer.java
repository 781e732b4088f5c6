/*
 * Turns a failure while reading the event cache into a message on the presenter's view, with the
 * text chosen by the exception's type.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class CacheLoadErrorConsumer implements Consumer<Throwable> {
    private final EventsPresenterImpl presenter;

    @Override
    public final void accept(Throwable error) {
        // With no attached view the error is dropped. The checks run in order, so any other
        // exception type falls through to the generic message.
        if (presenter.view != null) {
            if (error instanceof UnknownHostException) {
                presenter.view.showError("Check your Internet connection");
                return;
            }
            if (error instanceof SocketTimeoutException) {
                presenter.view.showError("Internet too slow/ No Internet");
                return;
            }
            presenter.view.showError("Please try again");
        }
    }

    CacheLoadErrorConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
