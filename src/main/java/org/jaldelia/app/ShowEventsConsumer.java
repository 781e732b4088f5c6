package org.jaldelia.app;

import java.util.List;

/**
 * Passes the loaded list to the view. The view must already be attached, or this throws.
 */
final class ShowEventsConsumer implements a.b.d.f {
    private final EventsPresenterImpl presenter;

    @Override
    public final void a(Object o) {
        presenter.view.onEventsLoaded((List) o);
    }

    ShowEventsConsumer(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
