package org.jaldelia.app.events;

/**
 * Callback for a tap on one event in a list.
 */
public interface EventClickListener2 {
    void onEventClick(Event event);
}
