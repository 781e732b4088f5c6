package org.jaldelia.app;

import io.reactivex.functions.Consumer;

/**
 * Any failure ends in view.onError(). The message is read but discarded.
 */
final class EventsErrorConsumer implements Consumer {

    private final EventsPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        EventsView view = presenter.view;
        // The result is unused, so the error details never reach the view.
        throwable.getMessage();
        view.onError();
    }

    EventsErrorConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
