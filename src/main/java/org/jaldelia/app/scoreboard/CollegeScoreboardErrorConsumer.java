/*
 * Converts a failed college scoreboard request into a message on the presenter's attached view.
 * The text is picked by the throwable's type: unknown host, socket timeout, or any other failure.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class CollegeScoreboardErrorConsumer implements Consumer {
    private final CollegeScoreboardPresenterImpl presenter;

    @Override
    public final void accept(Object e) {
        Throwable throwable = (Throwable) e;
        // When no view is set, the error is dropped and nothing is replayed after a later setView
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

    CollegeScoreboardErrorConsumer(CollegeScoreboardPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
