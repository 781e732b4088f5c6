/*
 * Callback through which a day presenter hands over its filtered events.
 */
package org.jaldelia.app.schedule;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface DayView {
    void showEvents(List<Event> events);
}
