package org.jaldelia.app.register;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class DetailsErrorConsumer implements Consumer {
    private final RegisterPresenter2 presenter;
    private final Observable call;

    @Override
    public void accept(Object error) {
        presenter.view.onRegisterFailed();
    }

    DetailsErrorConsumer(RegisterPresenter2 presenter, Observable call) {
        this.presenter = presenter;
        this.call = call;
    }
}
