/*
 * Passes the list read from storage after a failed fetch to the attached view. A value that is not
 * a List throws ClassCastException.
 */
package org.jaldelia.app;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ShowEventsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        presenter.view.onEventsLoaded((List) o);
    }

    ShowEventsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
