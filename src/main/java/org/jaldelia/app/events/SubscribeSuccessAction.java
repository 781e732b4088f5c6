/*
 * Success callback for a subscribe request: it ignores the returned Boolean and shows a fixed
 * confirmation on the presenter's current view.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

final class SubscribeSuccessAction implements Consumer<Boolean> {
    private final EventDetailsImpl presenter;

    SubscribeSuccessAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean subscribed) {
        presenter.view.showMessage("Subscribed for event notifications");
    }
}
