package org.jaldelia.app;

import java.util.List;

/**
 * Hands the stored event list to the view. A null view throws here.
 */
final class DisplayEventsConsumer implements a.b.d.f {
    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
        List list = (List) o;
        presenter.view.onEventsLoaded(list);
    }

    DisplayEventsConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
