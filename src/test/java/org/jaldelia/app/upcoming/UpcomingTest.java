/*
 * Checks the upcoming events screen's time, venue and cluster filters against events added to the
 * test server. The default time zone is shifted so that local time reads 10:00. Rows are read by
 * binding each adapter position to a fresh holder, and only this test's five events are kept, so
 * other server data does not affect the checks. A second test binds one holder to three clusters
 * in turn to check that the cluster image follows each event.
 */
package org.jaldelia.app.upcoming;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.festember18.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.events.Event;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class UpcomingTest extends AppTestBase {
    /**
     * These are the names of the events this test adds, and rows with any other name are ignored.
     */
    private static final List<String> MINE = Arrays.asList("Open Mic", "Salsa Class", "Poetry Slam", "Morning Yoga", "Film Club");

    private static void addEvent(int id, String name, String date, String start, String end, String venue, String cluster) {
        // The JSON is built by concatenation, so names, dates and venues must contain no double
        // quotes.
        server.addEvent("{\"event_id\": " + id + ", \"event_name\": \"" + name + "\", \"event_date\": \"" + date
                + "\", \"event_start_time\": \"" + start + "\", \"event_end_time\": \"" + end + "\", \"event_venue\": \""
                + venue + "\", \"event_cluster\": \"" + cluster + "\"}");
    }

    /** The names of my events in the list, as its rows show them. */
    private static List<String> shown(UpcomingEventsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.upcomingEventsList);
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // A new holder per position reads every bound row, whether or not it is on screen.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            String name = ((TextView) holder.itemView.findViewById(R.id.textview_event_name)).getText().toString();
            if (MINE.contains(name))
                names.add(name);
        }
        return names;
    }

    private static void choose(UpcomingEventsActivity screen, int spinnerId, String text) {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are matched with equals, so the text must match exactly. If several match, the
            // last one wins.
            if (spinner.getItemAtPosition(i).equals(text))
                spinner.setSelection(i);
        }
        // Selection listeners run through the main looper, so it is idled for the filter to apply.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void todaysEventsByVenueClusterAndHours() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        // A device zone in which it is now 10:00, so every event below falls on today.
        long minute = System.currentTimeMillis() / 60000 % 1440;
        // An offset of (600 - minute) minutes makes local time 10:00. At 07:30 UTC, minute is 450
        // and the offset is +150 min. At 15:00 UTC, minute is 900 and the offset is -300 min.
        TimeZone.setDefault(new SimpleTimeZone((int) (600 - minute) * 60000, "TenOClock"));
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String today = day.format(new Date());
            // nanoTime suffixes make the venue names unique to this run, so the venue filter
            // matches only these events.
            String venue = "Amphitheatre " + System.nanoTime(), other = "Quad " + System.nanoTime();
            addEvent(9201, "Open Mic", today, "10:30:00", "11:30:00", venue, "Music");
            addEvent(9202, "Salsa Class", today, "11:30:00", "12:30:00", venue, "Dance");
            addEvent(9203, "Poetry Slam", today, "10:15:00", "11:00:00", other, "Music");
            // 08:00 is already past at 10:00, so this event never appears in any expected list.
            addEvent(9204, "Morning Yoga", today, "08:00:00", "09:00:00", venue, "Music");
            // Tomorrow's date keeps this event out even though its hours match.
            addEvent(9205, "Film Club", day.format(new Date(System.currentTimeMillis() + 86400000L)),
                    "10:30:00", "11:30:00", venue, "Music");

            UpcomingEventsActivity screen = openFromHome("Upcoming User", R.id.button_upcoming, UpcomingEventsActivity.class);

            choose(screen, R.id.spinner_time, "2 hours");
            // Open Mic at 10:30, Salsa Class at 11:30 and Poetry Slam at 10:15 fall within two
            // hours. The expected order follows the list, not the start times.
            waitFor(() -> shown(screen).equals(Arrays.asList("Open Mic", "Salsa Class", "Poetry Slam")));
            choose(screen, R.id.spinner_time, "1 hour");
            // Salsa Class at 11:30 falls outside one hour.
            waitFor(() -> shown(screen).equals(Arrays.asList("Open Mic", "Poetry Slam")));
            choose(screen, R.id.spinner_venue, venue);
            // Poetry Slam drops out because it is at the other venue.
            waitFor(() -> shown(screen).equals(Arrays.asList("Open Mic")));
            // With the Dance cluster and one hour, nothing matches. Widening to two hours brings
            // in Salsa Class alone.
            choose(screen, R.id.spinner_cluster, "Dance");
            choose(screen, R.id.spinner_time, "2 hours");
            waitFor(() -> shown(screen).equals(Arrays.asList("Salsa Class")));
        } finally {
            // The zone is restored so that later tests run in the device's own zone.
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void aRecycledRowShowsTheImageOfItsOwnCluster() {
        List<Event> events = new ArrayList<>();
        for (String cluster : new String[] {"Music", "Arts", "Quizzing"}) {
            Event event = new Event();
            event.eventName = cluster + " Night";
            event.cluster = cluster;
            event.startTime = "18:00:00";
            event.endTime = "20:00:00";
            events.add(event);
        }
        UpcomingEventsAdapter adapter = new UpcomingEventsAdapter(events, null);
        // One holder is bound three times, as a recycled row would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app()), 0);
        // Quizzing is expected to show the logo drawable.
        int[] images = {R.drawable.music, R.drawable.arts, R.drawable.festember_logo};
        for (int i = 0; i < images.length; i++) {
            adapter.bindViewHolder(row, i);
            ImageView image = row.itemView.findViewById(R.id.imageview_cluster);
            assertEquals(images[i], Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
