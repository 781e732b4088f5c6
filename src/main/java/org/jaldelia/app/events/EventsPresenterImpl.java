/*
 * Loads events for an EventsView in two stages. It fetches them from JaldeliaApi and writes them
 * into the EventStore cache; once that finishes, it reads the cache back and hands the list to the
 * view. The view and events fields are state shared with the consumer classes, which read and
 * write them directly.
 */
package org.jaldelia.app.events;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

public final class EventsPresenterImpl implements EventsPresenter {
    @Inject JaldeliaApi api;
    @Inject EventStore cacheStore;
    @Inject SharedPreferences preferences;
    EventsView view;
    List<Event> events;

    @Override
    public final void loadEvents() {
        // The network call and response mapping run on io, while flatMap's insert call is made on
        // the main thread. If anything fails, the error consumer runs and the cache is not read.
        api.getData()
                .subscribeOn(Schedulers.io())
                .map(ResponseExtractor.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new ClusterFlatMapper(this))
                .subscribe(
                        NoOpConsumer.INSTANCE,
                        new DataLoadErrorConsumer(this),
                        new CacheLoadAction(this)
                );
    }

    public EventsPresenterImpl() {
    }

    public EventsPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void attachView(EventsView view) {
        this.view = view;
    }
}
