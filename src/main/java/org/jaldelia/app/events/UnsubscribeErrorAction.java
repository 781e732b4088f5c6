/*
 * Error callback for an unsubscribe request: it ignores the throwable and shows a fixed error text
 * on the presenter's current view.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

final class UnsubscribeErrorAction implements Consumer<Throwable> {
    private final EventDetailsImpl presenter;

    UnsubscribeErrorAction(EventDetailsImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) {
        presenter.view.showError("Error in unSubscribing for event notifications");
    }
}
