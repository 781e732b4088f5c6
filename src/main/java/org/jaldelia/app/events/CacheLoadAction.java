package org.jaldelia.app.events;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

/**
 * Loads cached events once the fetch-and-store step completes.
 */
final class CacheLoadAction implements Action {
    private final EventsPresenterImpl presenter;

    @Override
    public final void run() {
        EventsPresenterImpl presenter = this.presenter;
        presenter.cacheStore.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(a.b.i.a_2.b())
                .subscribe(
                        new EventsLoadedConsumer(presenter),
                        new CacheLoadErrorConsumer(presenter)
                );
    }

    CacheLoadAction(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
