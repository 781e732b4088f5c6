/*
 * Stateless comparator, shared through INSTANCE, that orders events by comparing their start-time
 * strings as text, so zero-padded times such as 09:00 and 14:00 sort in time order.
 */
package org.jaldelia.app.schedule;

import java.util.Comparator;

import org.jaldelia.app.events.Event;

final class StartTimeComparator implements Comparator {
    static final Comparator INSTANCE = new StartTimeComparator();

    @Override
    public final int compare(Object obj, Object obj1) {
        Event event = (Event) obj;
        Event event1 = (Event) obj1;

        return event.startTime.compareTo(event1.startTime);
    }


    private StartTimeComparator() {
    }
}
