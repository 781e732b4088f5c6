package org.jaldelia.app;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Callback surface for the splash presenter. Either onEventsLoaded or onError reports the result
 * of each path.
 */
public interface SplashView {
    /**
     * Takes no argument, so the cause of a failure is not passed on.
     */
    void onError();

    void onEventsLoaded(List<Event> organizedEvents);
}
