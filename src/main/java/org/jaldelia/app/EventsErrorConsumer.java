package org.jaldelia.app;

/**
 * Any failure ends in view.onError(). The message is read but discarded.
 */
final class EventsErrorConsumer implements a.b.d.f {

    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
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
