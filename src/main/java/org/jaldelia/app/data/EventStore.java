/*
 * Storage contract for events: reactive bulk insert, register and unregister by id, a read of all
 * events as one list, and a synchronous reset.
 */
package org.jaldelia.app.data;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface EventStore {

    Observable<Long> insertEvents(List<Event> event);

    Single<Boolean> register(Integer eventId);

    Single<Boolean> unregister(Integer eventId);

    void resetEvents();

    Observable<List<Event>> getEvents();
}
