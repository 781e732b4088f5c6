/*
 * Receives the filtered upcoming events to display.
 */
package org.jaldelia.app.upcoming;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface UpcomingEventsView {
    void showEvents(List<Event> events);
}
