/*
 * Turns a failure of the network fetch or cache insert in EventsPresenterImpl.loadEvents into a
 * message on the presenter's view. Because this error ends the stream, CacheLoadAction does not
 * run afterwards.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class DataLoadErrorConsumer implements Consumer<Throwable> {
    private final EventsPresenterImpl presenter;

    @Override
    public final void accept(Throwable error) {
        // With no attached view the error is dropped.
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

    DataLoadErrorConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
