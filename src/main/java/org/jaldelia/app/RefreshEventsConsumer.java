/*
 * Runs after loadEvents has stored fresh data. It rereads the events from storage on the io
 * scheduler and delivers them on the main thread to DisplayEventsConsumer, or to
 * EventsFailureConsumer on error.
 */
package org.jaldelia.app;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class RefreshEventsConsumer implements Consumer {
    private final SplashPresenterImpl presenter;

    @Override
    public final void accept(Object o) {
        presenter.storage.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisplayEventsConsumer(presenter), new EventsFailureConsumer(presenter));
    }

    RefreshEventsConsumer(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
