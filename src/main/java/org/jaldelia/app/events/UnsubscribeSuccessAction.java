/*
 * Success callback for an unsubscribe request: it ignores the returned Boolean and shows a fixed
 * confirmation on the presenter's current view.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

final class UnsubscribeSuccessAction implements Consumer<Boolean> {
    private final EventDetailsImpl presenter;

    UnsubscribeSuccessAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean subscribed) {
        presenter.view.showMessage("UnSubscribed for event notifications");
    }
}
