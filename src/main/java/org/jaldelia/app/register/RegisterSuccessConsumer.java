package org.jaldelia.app.register;

import io.reactivex.functions.Consumer;

final class RegisterSuccessConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;

    @Override
    public void accept(Object data) {
        RegisterResponse2 data2 = (RegisterResponse2) data;
        if (data2.statusCode.intValue() == 200) {
            presenter.view.onRegistered();
        } else {
            presenter.view.onAlreadyRegisteredResult();
        }
    }

    RegisterSuccessConsumer(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
