/*
 * Handles a completed profile update. A status code of 200 reuses the view's onRegistered
 * callback, as registration does, while any other code, for example 500, shows a retry message.
 */
package org.jaldelia.app.register;

import io.reactivex.functions.Consumer;

final class UpdateSuccessConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;

    @Override
    public void accept(Object data) {
        UpdateResponse response = (UpdateResponse) data;
        if (response.statusCode.intValue() == 200) {
            presenter.view.onRegistered();
        } else {
            presenter.view.showMessage("Please try again");
        }
    }

    UpdateSuccessConsumer(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
