/*
 * Handles a failed profile-details request by telling the attached view that loading failed,
 * whatever kind of error arrived.
 */
package org.jaldelia.app.register;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class DetailsErrorConsumer implements Consumer {
    private final RegisterPresenterImpl presenter;
    private final Observable call;

    @Override
    public void accept(Object error) {
        // The error object itself is never inspected, so every failure reports the same way.
        presenter.view.onRegisterFailed();
    }

    DetailsErrorConsumer(RegisterPresenterImpl presenter, Observable call) {
        this.presenter = presenter;
        this.call = call;
    }
}
