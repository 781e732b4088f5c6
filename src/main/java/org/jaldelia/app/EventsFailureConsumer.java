package org.jaldelia.app;

import io.reactivex.functions.Consumer;

/**
 * Any failure maps to view.onError(). The throwable's message is read but dropped.
 */
final class EventsFailureConsumer implements Consumer {
    private final EventsPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        EventsView view = presenter.view;
        throwable.getMessage();
        view.onError();
    }

    EventsFailureConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
