package org.jaldelia.app.profile;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Identity mapping: hands each emitted list back unchanged so it can be flattened into single
 * events.
 */
final class ToListFunction implements a.b.d.g<List<Event>, List<Event>> {
    static final a.b.d.g<List<Event>, List<Event>> TO_LIST = new ToListFunction();


    private ToListFunction() {
    }

    @Override
    public final List<Event> a(List<Event> value) {
        return value;
    }
}
