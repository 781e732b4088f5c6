/*
 * Serves as the error path of loadEvents. When fetching or storing fails, it still reads stored
 * events on the io scheduler and shows them on the main thread, and it reports onError only if
 * that read fails.
 */
package org.jaldelia.app;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class ReloadEventsConsumer implements Consumer {

    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        presenter.storage.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ShowEventsConsumer(presenter), new EventsErrorConsumer(presenter));
    }

    ReloadEventsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
