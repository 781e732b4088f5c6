package org.jaldelia.app.events;

import java.util.List;

/**
 * Turns an event list into cluster names for an attached ClusterView2.
 */
public interface EventManagerInterface {
    void attachView(ClusterView2 view);
    void setEvents(List<Event> events);
}
