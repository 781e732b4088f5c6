package org.jaldelia.app;

import io.reactivex.functions.Consumer;

/**
 * Any failure maps to view.onError(); the error itself is not shown.
 */
final class EventsFailureConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        presenter.view.onError();
    }

    EventsFailureConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
