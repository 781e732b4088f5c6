package org.jaldelia.app;

import io.reactivex.functions.Consumer;

/**
 * Any failure ends in view.onError(); the error itself is not shown.
 */
final class EventsErrorConsumer implements Consumer {

    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        presenter.view.onError();
    }

    EventsErrorConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
