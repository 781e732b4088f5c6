package org.jaldelia.app;

/**
 * Success handler: rereads the stored events and displays them. A read failure reports onError.
 */
final class RefreshEventsConsumer implements a.b.d.f {
    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
        presenter.storage.getEvents()
                .observeOn(a.b.a.b.a_2.a())
                .subscribeOn(a.b.i.a_2.b())
                .subscribe(new DisplayEventsConsumer(presenter), new EventsFailureConsumer(presenter));
    }

    RefreshEventsConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
