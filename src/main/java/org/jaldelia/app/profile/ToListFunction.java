/*
 * Identity function that returns each event list unchanged, so flatMapIterable can emit the list's
 * events one by one in the profile's event stream.
 */
package org.jaldelia.app.profile;

import io.reactivex.functions.Function;

import java.util.List;

import org.jaldelia.app.events.Event;

final class ToListFunction implements Function<List<Event>, List<Event>> {
    static final Function<List<Event>, List<Event>> TO_LIST = new ToListFunction();


    private ToListFunction() {
    }

    @Override
    public final List<Event> apply(List<Event> value) {
        return value;
    }
}
