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
    String d = date;
    String v = venue;
    String c = cluster;
    String x = currentTime;
    Event e = event;
    // Date must match exactly; venue and cluster are normalized before comparison, while the
    // filter values are not.
    return e.date.equals(d)
            && (EventClusters.normalize(e.venue).equals(v) || v.equals("All"))
            && (EventClusters.normalize(e.cluster).equals(c) || c.equals("All"))
            && UpcomingEventsPresenterImpl.parseMinutes(e.startTime) - UpcomingEventsPresenterImpl.parseMinutes(x) < hours * 60
            && UpcomingEventsPresenterImpl.parseMinutes(e.endTime) > UpcomingEventsPresenterImpl.parseMinutes(x);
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
