package org.jaldelia.app.events;

/**
 * Reports a successful unsubscribe to the view. The returned flag is ignored.
 */
final class UnsubscribeSuccessAction implements a.b.d.f<Boolean> {
    private final EventDetailsImpl presenter;

    UnsubscribeSuccessAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Boolean subscribed) {
        presenter.view.showMessage("UnSubscribed for event notifications");
    }
}
