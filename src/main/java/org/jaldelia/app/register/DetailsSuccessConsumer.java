/*
 * Receives a successful profile-details response and shows either the profile or a retry message,
 * depending on the status code inside the response object.
 */
package org.jaldelia.app.register;

import io.reactivex.functions.Consumer;

final class DetailsSuccessConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;

    @Override
    public void accept(Object data) {
        UserDetailsResponse info = (UserDetailsResponse) data;
        int statusCode = info.statusCode;
        // Only exactly 200 shows data; any other code, for example 500, shows the retry text
        // instead.
        if (statusCode == 200) {
            presenter.view.showProfileData(info);
        } else {
            presenter.view.showMessage("Please try again");
        }
    }

    DetailsSuccessConsumer(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
