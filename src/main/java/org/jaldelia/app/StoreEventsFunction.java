/*
 * Writes each fetched event list to storage during loadEvents. The source returned by insertEvents
 * is flattened into the stream that toList collects.
 */
package org.jaldelia.app;

import java.util.List;

import io.reactivex.functions.Function;

final class StoreEventsFunction implements Function {
    private final SplashPresenterImpl presenter;

    @Override
    public final Object apply(Object o) {
        List events = (List) o;
        return presenter.storage.insertEvents(events);
    }

    StoreEventsFunction(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
