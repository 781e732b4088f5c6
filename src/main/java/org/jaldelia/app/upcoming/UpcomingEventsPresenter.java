/*
 * Attach a view first, then load events filtered by cluster, venue and hours.
 */
package org.jaldelia.app.upcoming;

public interface UpcomingEventsPresenter {
    void attachView(UpcomingEventsView view);

    void loadEvents(String cluster, String venue, int hours);
}
