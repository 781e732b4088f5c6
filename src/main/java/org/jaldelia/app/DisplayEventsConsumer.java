/*
 * Hands a list of events read from storage to the attached view. The view must have been set
 * through attachView first, or the call fails on null.
 */
package org.jaldelia.app;

import java.util.List;

import io.reactivex.functions.Consumer;

final class DisplayEventsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        presenter.view.onEventsLoaded(list);
    }

    DisplayEventsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
