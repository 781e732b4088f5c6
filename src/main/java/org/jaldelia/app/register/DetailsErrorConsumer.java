package org.jaldelia.app.register;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.net.ssl.SSLHandshakeException;

import org.jaldelia.app.config.ImageLoader;

final class DetailsErrorConsumer implements Consumer {
    private final RegisterPresenter2 presenter;
    private final Observable call;

    @Override
    public void accept(Object error) {
        RegisterPresenter2 presenter = this.presenter;
        Observable call = this.call;
        Throwable throwable = (Throwable) error;
        if (throwable instanceof SSLHandshakeException) {
            ImageLoader.useHttpBaseUrl();
            call.retry();
        } else {
            presenter.view.onRegisterFailed();
        }
    }

    DetailsErrorConsumer(RegisterPresenter2 presenter, Observable call) {
        this.presenter = presenter;
        this.call = call;
    }
}
