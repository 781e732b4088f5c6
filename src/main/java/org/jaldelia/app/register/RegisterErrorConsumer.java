/*
 * Turns a failed registration request into a message for the user, choosing the text by the type
 * of the exception.
 */
package org.jaldelia.app.register;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class RegisterErrorConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;
    private final Observable call;

    @Override
    public void accept(Object error) {
        // The error is cast to Throwable. UnknownHostException means the host name could not be
        // resolved, and SocketTimeoutException means the request timed out. Every other Throwable
        // falls through to the generic retry text.
        Throwable throwable = (Throwable) error;
        if(throwable instanceof UnknownHostException){
            presenter.view.showMessage("Internet connection error");
        }else if(throwable instanceof SocketTimeoutException) {
            presenter.view.showMessage("Internet too slow/ No Internet");
        }
        else{
            presenter.view.showMessage("Please try again");
        }
    }

    RegisterErrorConsumer(RegisterPresenterImpl presenter, Observable call) {
        this.presenter = presenter;
        this.call = call;
    }
}
