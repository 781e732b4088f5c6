/*
 * Keeps only the events whose date string equals the date built from the presenter's current day
 * index.
 */
package org.jaldelia.app.schedule;

import io.reactivex.functions.Predicate;

import org.jaldelia.app.events.Event;

final class DayFilter implements Predicate {
    private final DaySchedulePresenterImpl presenter;

    // Day index 0 is 2018-09-13
    @Override
    public final boolean test(Object o) {
        Event event = (Event) o;
        // dayIndex is read while the test runs, so loadDay must set it before filtering; index 2,
        // for example, gives day-of-month "15", zero-padded to two digits.
        return event.date.equals((new StringBuilder()).append("2018-09-").append(String.format("%02d",
                presenter.dayIndex + 13)).toString());
    }

    DayFilter(DaySchedulePresenterImpl daySchedulePresenterImpl) {
        presenter = daySchedulePresenterImpl;
    }
}
