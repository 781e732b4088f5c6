package org.jaldelia.app.register;

final class RegisterSuccessConsumer implements a.b.d.f {
    private final RegisterPresenter2 presenter;

    @Override
    public void a(Object data) {
        RegisterPresenter2 presenter = this.presenter;
        RegisterResponse2 data2 = (RegisterResponse2) data;
        if (data2.statusCode.intValue() == 200) {
            presenter.view.onRegistered();
        } else {
            presenter.view.onAlreadyRegisteredResult();
        }
    }

    RegisterSuccessConsumer(RegisterPresenter2 presenter) {
        this.presenter = presenter;
    }
}
