/*
 * Error callback for a subscribe request: it ignores the throwable and shows a fixed error text on
 * the presenter's current view.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

final class SubscribeErrorAction implements Consumer<Throwable> {
    private final EventDetailsImpl presenter;

    SubscribeErrorAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) {
        presenter.view.showError("Error in subscribing for event notifications");
    }
}
