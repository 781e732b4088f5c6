/*
 * Converts a failed scoreboard request from AladdinScoreboardPresenter into a message on the
 * presenter's attached view. The text is chosen by the throwable's type: unknown host, socket
 * timeout, or anything else.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class AladdinErrorConsumer implements Consumer {
    private final AladdinScoreboardPresenter presenter;

    @Override
    public final void accept(Object e) {
        Throwable throwable = (Throwable) e;
        // With no view attached, the error is dropped; nothing is kept for a later attachView
        // call.
        if (presenter.view != null){
            if (throwable instanceof UnknownHostException){
                presenter.view.showError("Check your Internet connection");
            }
            else if(throwable instanceof SocketTimeoutException){
                presenter.view.showError("Internet too slow/ No Internet");
            }
            else {
                presenter.view.showError("Please try again");
            }
        }
    }

    AladdinErrorConsumer(AladdinScoreboardPresenter presenter) {
        this.presenter = presenter;
    }
}
