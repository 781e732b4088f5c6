package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

final class AladdinErrorConsumer implements Consumer {
    private final AladdinScoreboardPresenter presenter;

    @Override
    public final void accept(Object e) {
        AladdinScoreboardPresenter aladdinPresenter = presenter;
        Throwable throwable = (Throwable) e;
        // Errors are dropped when no view is attached.
        if (aladdinPresenter.view != null){
            if (throwable instanceof UnknownHostException){
                aladdinPresenter.view.showError("Check your Internet connection");
            }
            else if(throwable instanceof SocketTimeoutException){
                aladdinPresenter.view.showError("Internet too slow/ No Internet");
            }
            else {
                aladdinPresenter.view.showError("Please try again");
            }
        }
    }

    AladdinErrorConsumer(AladdinScoreboardPresenter presenter) {
        this.presenter = presenter;
    }
}
