package org.jaldelia.app.events;

/**
 * Shows a fixed error message. The throwable itself is not reported.
 */
final class SubscribeErrorAction implements a.b.d.f<Throwable> {
    private final EventDetailsImpl presenter;

    SubscribeErrorAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable e) {
        presenter.view.showError("Error in subscribing for event notifications");
    }
}
