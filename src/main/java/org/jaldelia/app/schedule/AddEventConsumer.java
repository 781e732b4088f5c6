/*
 * Finishes the round trip from the details screen: it receives the event list with the old copy
 * already filtered out, appends the returned event, re-sorts by normalized title and hands the
 * list to the schedule presenter.
 */
package org.jaldelia.app.schedule;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import org.jaldelia.app.events.Event;

final class AddEventConsumer implements Consumer {
    private final ScheduleActivity activity;
    private final Event event;

    @Override
    public final void accept(Object o) {
        List<Event> events = (List<Event>) o;

        events.add(event);
        Collections.sort(events, ScheduleActivity::compareByTitle);
        activity.schedulePresenter.loadEvents(events);
    }

    AddEventConsumer(ScheduleActivity scheduleActivity, Event event) {
        activity = scheduleActivity;
        this.event = event;
    }
}
