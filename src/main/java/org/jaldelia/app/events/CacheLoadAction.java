/*
 * Runs when the network fetch in EventsPresenterImpl.loadEvents completes. It reads every stored
 * event back from the presenter's cache store on the io scheduler, then delivers the list or the
 * error on the Android main thread.
 */
package org.jaldelia.app.events;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

final class CacheLoadAction implements Action {
    private final EventsPresenterImpl presenter;

    @Override
    public final void run() {
        presenter.cacheStore.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new EventsLoadedConsumer(presenter),
                        new CacheLoadErrorConsumer(presenter)
                );
    }

    CacheLoadAction(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
