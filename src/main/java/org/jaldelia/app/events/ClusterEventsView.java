/*
 * Receives the list of events that a ClusterPresenter has filtered for display.
 */
package org.jaldelia.app.events;

import java.util.List;

public interface ClusterEventsView {
    void showEvents(List<Event> events);
}
