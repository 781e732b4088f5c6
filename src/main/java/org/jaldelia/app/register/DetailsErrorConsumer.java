package org.jaldelia.app.register;

import javax.net.ssl.SSLHandshakeException;

import org.jaldelia.app.config.ImageLoader;

final class DetailsErrorConsumer implements a.b.d.f {
    private final RegisterPresenter2 presenter;
    private final a.b.l call;

    @Override
    public void a(Object error) {
        RegisterPresenter2 presenter = this.presenter;
        a.b.l call = this.call;
        Throwable throwable = (Throwable) error;
        if (throwable instanceof SSLHandshakeException) {
            ImageLoader.useHttpBaseUrl();
            call.retry();
        } else {
            presenter.view.onRegisterFailed();
        }
    }

    DetailsErrorConsumer(RegisterPresenter2 presenter, a.b.l call) {
        this.presenter = presenter;
        this.call = call;
    }
}
