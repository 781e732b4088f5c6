package org.jaldelia.app.events;

import java.util.List;

/**
 * Callbacks that deliver a loaded event list, or an error text, to the screen.
 */
public interface EventsView {
    void onEventsLoaded(List<Event> messages);
    void showError(String error);
}
