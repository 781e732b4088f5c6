package org.jaldelia.app;

/**
 * Any failure maps to view.onError(). The throwable's message is read but dropped.
 */
final class EventsFailureConsumer implements a.b.d.f {
    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
        Throwable throwable = (Throwable) o;
        EventsView view = presenter.view;
        throwable.getMessage();
        view.onError();
    }

    EventsFailureConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
