package org.jaldelia.app.events;

import java.util.List;

/**
 * Turns an event list into cluster names for an attached ClusterListView.
 */
public interface EventManagerInterface {
    void attachView(ClusterListView view);
    void setEvents(List<Event> events);
}
