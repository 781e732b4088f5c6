/*
 * Handles a completed registration request by reading its status code: 200 reports success to the
 * view, and any other code is reported as an already-registered result.
 */
package org.jaldelia.app.register;

import io.reactivex.functions.Consumer;

final class RegisterSuccessConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;

    @Override
    public void accept(Object data) {
        RegistrationResponse response = (RegistrationResponse) data;
        if (response.statusCode.intValue() == 200) {
            presenter.view.onRegistered();
        } else {
            presenter.view.onAlreadyRegisteredResult();
        }
    }

    RegisterSuccessConsumer(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
