/*
 * Writes each fetched event list into the presenter's cache store. NoOpConsumer ignores the Long
 * values this emits, and once they complete CacheLoadAction runs.
 */
package org.jaldelia.app.events;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ClusterFlatMapper implements Function<List<Event>, Observable<Long>> {
    private final EventsPresenterImpl presenter;

    @Override
    public final Observable<Long> apply(List<Event> events) {
        return presenter.cacheStore.insertEvents(events);
    }

    ClusterFlatMapper(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
