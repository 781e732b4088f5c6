/*
 * Loads events from the EventStore, filters them by today's date, the chosen cluster and venue and
 * a time window, and delivers the list to the attached view. Date and time are read once per load
 * from the default-locale clock, and EventFilterPredicate compares them through parseMinutes.
 */
package org.jaldelia.app.upcoming;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.data.EventStore;
import org.jaldelia.app.events.Event;

public final class UpcomingEventsPresenterImpl implements UpcomingEventsPresenter {

    UpcomingEventsView view;
    /**
     * Never assigned in the shown code, so every load fetches from eventStore.
     */
    private List<Event> events;

    @Inject
    EventStore eventStore;

    public UpcomingEventsPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void loadEvents(final String cluster, final String venue, final int hours) {

        // One Calendar reading supplies both the date and the time, so they always belong to the
        // same instant.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        final String date = sdf1.format(c.getTime());
        // currentTime includes seconds, but parseMinutes keeps only hours and minutes; for example
        // 14:30:59 becomes 870.
        final String currentTime = sdf2.format(c.getTime());

        (events == null ? eventStore.getEvents().flatMapIterable(ToListFunction.INSTANCE) : Observable.fromIterable(events))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EventFilterPredicate(this, date, venue, cluster, currentTime, hours))
                .toList()
                .subscribe(new EventsListConsumer(this));
    }


    @Override
    public final void attachView(UpcomingEventsView view) {

        this.view = view;
    }

    // Minutes since midnight for an "HH:mm..." time; a part that cannot be read counts as 0.
    static int parseMinutes(String s) {
        // Example: "09:05:00" gives 545. "9" fails at split[1], so min is 0 and the hour 9 gives
        // 540. null fails at once and gives 0.
        int hour = 0, min;

        try {
            String[] split = s.split(":");
            hour = Integer.parseInt(split[0]);
            min = Integer.parseInt(split[1]);
        } catch (Exception e) {
            min = 0;
            e.printStackTrace();
        }
        return 60 * hour + min;
    }
}
