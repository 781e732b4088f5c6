package org.jaldelia.app.register;

final class UpdateSuccessConsumer implements a.b.d.f {
    private final RegisterPresenter2 presenter;

    @Override
    public void a(Object data) {
        RegisterPresenter2 presenter = this.presenter;
        RegisterResponse data2 = (RegisterResponse) data;
        if (data2.statusCode.intValue() == 200) {
            presenter.view.onRegistered();
        } else {
            presenter.view.onAlreadyRegisteredResult();
        }
    }

    UpdateSuccessConsumer(RegisterPresenter2 presenter) {
        this.presenter = presenter;
    }
}
