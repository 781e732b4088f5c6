package org.jaldelia.app;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Callback surface for the events presenter. Either onEventsLoaded or onError reports the result
 * of each path.
 */
public interface EventsView {
    void onError();

    void onEventsLoaded(List<Event> organizedEvents);
}
