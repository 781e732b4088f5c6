/*
 * Contract for presenting one day's events to an attached DayView.
 */
package org.jaldelia.app.schedule;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface DaySchedulePresenter {

    void attachView(DayView view);

    void loadDay(List<Event> events, int dayIndex);
}
