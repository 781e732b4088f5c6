/*
 * Tests one event at a time for UpcomingEventsPresenterImpl.loadEvents, using the date, filters
 * and clock time fixed when that load began.
 */
package org.jaldelia.app.upcoming;

import io.reactivex.functions.Predicate;

import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

// Keeps events of the given date in the chosen venue and cluster that start within
// the given number of hours and have not ended yet.
final class EventFilterPredicate implements Predicate<Event> {
  private final UpcomingEventsPresenterImpl presenter;
  private final String date;
  private final String venue;
  private final String cluster;
  private final String currentTime;
  private final int hours;

  @Override
  public boolean test(Event event) {
    // Times are compared as minutes since midnight. Venue and cluster are normalized before the
    // comparison, but the literal "All" matches anything. Example: at 14:30 with hours 2, a start
    // of 16:00 gives 960 - 870 = 90 < 120 and passes, while 16:30 gives 120 and fails. An event
    // that has already started still passes while its end is later than 870.
    return event.date.equals(date)
            && (EventClusters.normalize(event.venue).equals(venue) || venue.equals("All"))
            && (EventClusters.normalize(event.cluster).equals(cluster) || cluster.equals("All"))
            && UpcomingEventsPresenterImpl.parseMinutes(event.startTime) - UpcomingEventsPresenterImpl.parseMinutes(currentTime) < hours * 60
            && UpcomingEventsPresenterImpl.parseMinutes(event.endTime) > UpcomingEventsPresenterImpl.parseMinutes(currentTime);
  }

  EventFilterPredicate(UpcomingEventsPresenterImpl presenter, String date, String venue, String cluster, String currentTime, int hours) {
    this.presenter = presenter;
    this.date = date;
    this.venue = venue;
    this.cluster = cluster;
    this.currentTime = currentTime;
    this.hours = hours;
  }
}
