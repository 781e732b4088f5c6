package org.jaldelia.app;

/**
 * Error handler: on a failed fetch it still shows whatever events are already stored.
 */
final class ReloadEventsConsumer implements a.b.d.f {

    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
        presenter.storage.getEvents()
                .observeOn(a.b.a.b.a_2.a())
                .subscribeOn(a.b.i.a_2.b())
                .subscribe(new ShowEventsConsumer(presenter), new EventsErrorConsumer(presenter));
    }

    ReloadEventsConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
