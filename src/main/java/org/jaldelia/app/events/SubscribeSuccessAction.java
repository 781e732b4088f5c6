package org.jaldelia.app.events;

/**
 * Reports a successful subscribe to the view. The returned flag is ignored.
 */
final class SubscribeSuccessAction implements a.b.d.f<Boolean> {
    private final EventDetailsImpl presenter;

    SubscribeSuccessAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Boolean subscribed) {
        presenter.view.showMessage("Subscribed for event notifications");
    }
}
