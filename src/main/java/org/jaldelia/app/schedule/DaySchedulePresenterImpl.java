/*
 * Narrows a full event list down to one day, sorts it by start time and pushes the result to the
 * attached DayView in the same call.
 */
package org.jaldelia.app.schedule;

import android.content.Context;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.events.Event;

public final class DaySchedulePresenterImpl implements DaySchedulePresenter {
    private DayView dayView;
    /**
     * Package-private so that DayFilter can read which day is being loaded.
     */
    int dayIndex;

    public DaySchedulePresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void attachView(DayView view) {
        this.dayView = view;
    }


    @Override
    public final void loadDay(List<Event> events, int dayIndex) {
        // Set first because DayFilter reads this field while the stream runs.
        this.dayIndex = dayIndex;
        List<Event> finalEvents;

        if (events == null)
            finalEvents = new ArrayList<>();
        else {
            finalEvents = (List<Event>) Observable.fromIterable(events)
                    .filter(new DayFilter(this))
                    .sorted(StartTimeComparator.INSTANCE)
                    .toList()
                    .blockingGet();
        }

        // A null input still reaches the view as an empty list; attachView must already have been
        // given a view.
        dayView.showEvents(finalEvents);
    }

}
