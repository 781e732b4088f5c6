/*
 * Inserts one event into a list delivered by an RxJava stream, re-sorts the list by cluster key
 * and shows the result on the fragment.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

final class AddEventConsumer implements Consumer<List<Event>> {
    private final ClusterEventsFragment fragment;
    private final Event event;

    AddEventConsumer(ClusterEventsFragment fragment, Event event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void accept(List<Event> events) {
        // Changes the received list in place, so the list must be modifiable; sorting right after
        // the add keeps the order that compareEvents defines.
        events.add(event);
        Collections.sort(events, ClusterEventsFragment::compareEvents);
        fragment.showEvents(events);
    }
}
