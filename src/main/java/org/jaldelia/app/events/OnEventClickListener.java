/*
 * Callback for an event tapped in a list; ClusterEventsFragment uses it to open the event's
 * details.
 */
package org.jaldelia.app.events;

public interface OnEventClickListener {
    void onEventClick(Event event);
}
