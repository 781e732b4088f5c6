/*
 * Contract for deriving cluster names from events and showing a cluster-filtered list on a
 * ScheduleView.
 */
package org.jaldelia.app.schedule;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface SchedulePresenter {

    void attachView(ScheduleView view);

    void loadEvents(List<Event> events);

    void filterByCluster(List<Event> events, String cluster);
}
