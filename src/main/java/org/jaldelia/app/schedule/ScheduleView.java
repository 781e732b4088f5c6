/*
 * Callbacks through which the schedule presenter hands over cluster names and a list of events to
 * show.
 */
package org.jaldelia.app.schedule;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface ScheduleView {
    void showEvents(List<Event> events);

    void showClusters(List<String> clusters);
}
