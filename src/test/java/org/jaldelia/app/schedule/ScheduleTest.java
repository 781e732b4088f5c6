/*
 * Checks ScheduleActivity's day tabs, cluster filter and refresh, then ScheduleAdapter rows and
 * their time markers. The day helper reads a tab's titles by binding each adapter position into a
 * fresh holder, so it sees every row without scrolling; it answers null when the empty text shows.
 * Two tests change RxJava's IO scheduler to control when loading runs. The last test moves the
 * default time zone and restores it in finally, so later tests see the original zone again.
 */
package org.jaldelia.app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.festember18.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.DrawingView;
import org.jaldelia.app.events.Event;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class ScheduleTest extends AppTestBase {

    /** The titles in the tab of the given day, or null when it shows the empty text. */
    private static List<String> day(ScheduleActivity screen, int dayIndex) {
        // All fragments are scanned because several day tabs may be alive at once. Only the one
        // whose dayIndex matches and whose view exists counts; a tab whose view was never created
        // ends in the AssertionError below.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleFragment && ((ScheduleFragment) fragment).dayIndex == dayIndex
                    && fragment.getView() != null) {
                if (fragment.getView().findViewById(R.id.emptyText).getVisibility() == View.VISIBLE)
                    return null;
                RecyclerView list = fragment.getView().findViewById(R.id.scheduleRecyclerView);
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    // Every row is created with view type 0, so this helper expects event rows to
                    // use that type.
                    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
                    list.getAdapter().bindViewHolder(holder, i);
                    titles.add(((TextView) holder.itemView.findViewById(R.id.schedule_event)).getText().toString());
                }
                return titles;
            }
        }
        throw new AssertionError("day " + dayIndex + " not shown");
    }

    /**
     * Titles must match exactly; a missing one throws AssertionError.
     */
    private static MenuItem item(SubMenu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(title))
                return menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void dayTabsClusterFilterAndRefresh() throws Exception {
        ScheduleActivity screen = openFromHome("Schedule User", R.id.button_schedule, ScheduleActivity.class);

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Four tabs, indexes 0 to 3, with tab 3 labelled Day 3. The screen opens on tab 1.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Day 3", tabs.getTabAt(3).getText());
        assertEquals(1, tabs.getSelectedTabPosition());
        // Each day in order of start time.
        assertEquals(Arrays.asList("Photography Walk", "Guest Lecture: Space Missions", "Treasure Trail", "Stage Play"),
                day(screen, 1));
        tabs.getTabAt(3).select();
        // Idling lets the fragment for the newly selected tab create and bind its view before day
        // reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Quiz (F)", "Pro Night"), day(screen, 3));

        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        // The cluster submenu is the options menu's second item, and its first entry is All.
        SubMenu clusters = menu.getItem(1).getSubMenu();
        assertEquals("All", clusters.getItem(0).getTitle());
        screen.onOptionsItemSelected(item(clusters, "Music"));
        ShadowLooper.idleMainLooper();
        // With Music chosen, day 0 keeps a single event and day 1 switches to its empty text.
        assertEquals(Arrays.asList("Western Solo (P)"), day(screen, 0));
        assertEquals(null, day(screen, 1));

        // Refresh brings a new event from the server and shows every cluster again.
        server.addEvent("{\"event_id\": 9301, \"event_name\": \"Kite Flying\", \"event_date\": \"2018-09-14\","
                + " \"event_start_time\": \"08:00:00\", \"event_end_time\": \"09:30:00\","
                + " \"event_venue\": \"Central Lawn\", \"event_cluster\": \"Informal\"}");
        // Refresh shows the loading dialog at once. Once the dialog closes, Kite Flying, starting
        // at 08:00, sorts second on day 1 after Photography Walk.
        screen.onOptionsItemSelected(menu.findItem(R.id.refresh_button));
        assertTrue(screen.loadingDialog.isShowing());
        waitFor(() -> !screen.loadingDialog.isShowing());
        assertEquals(Arrays.asList("Photography Walk", "Kite Flying", "Guest Lecture: Space Missions", "Treasure Trail",
                "Stage Play"), day(screen, 1));
    }

    @Test
    public void eachTabKeepsItsDayWhenTheScreenIsRecreated() throws Exception {
        ScheduleActivity first = openFromHome("Schedule Turner", R.id.button_schedule, ScheduleActivity.class);
        // A second screen is built from the first one's intent, so both start with the same
        // extras. The second is then recreated and compared with the first.
        ActivityController<ScheduleActivity> screen = Robolectric.buildActivity(ScheduleActivity.class, first.getIntent()).setup();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(day(first, 1), day(screen.get(), 1));
    }

    /** The threads now running the sand timer of a loading dialog. */
    private static Set<Thread> sandTimers() {
        // Takes stack traces of all live threads and keeps any that has a frame in DrawingView.
        // The prefix match also catches its nested classes.
        Set<Thread> timers = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, frames) -> {
            for (StackTraceElement frame : frames)
                if (frame.getClassName().startsWith(DrawingView.class.getName())) timers.add(thread);
        });
        return timers;
    }

    @Test
    public void theSandTimerRunsOnlyWhileTheLoadingDialogShows() throws Exception {
        // Timer threads already running before the screen opens are ignored, so only threads
        // started by this refresh count.
        Set<Thread> earlier = sandTimers();
        ScheduleActivity screen = openFromHome("Schedule Waiter", R.id.button_schedule, ScheduleActivity.class);
        TestScheduler io = new TestScheduler();
        // The TestScheduler holds the refresh's IO work until triggerActions runs. That keeps the
        // dialog open while the timer threads are found.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.refresh_button));
        Set<Thread> timers = new HashSet<>();
        waitFor(() -> {
            timers.addAll(sandTimers());
            timers.removeAll(earlier);
            return !timers.isEmpty();
        });
        // The handler is reset before the held work runs, so later IO work goes back to the
        // default scheduler. triggerActions then runs the held work on this thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.triggerActions();
        // The test passes only when the dialog has closed and every timer thread found earlier has
        // ended.
        waitFor(() -> !screen.loadingDialog.isShowing() && timers.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void aDayRowWithoutADateShowsItsText() {
        Event day = new Event();
        // A row whose startTime holds text rather than a time gets its view type from
        // getItemViewType. The same text must then appear in the time view.
        day.startTime = "Day 1";
        ScheduleAdapter adapter = new ScheduleAdapter(Collections.singletonList(day), null, 0);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app()), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Day 1", ((TextView) row.itemView.findViewById(R.id.schedule_time)).getText().toString());
    }

    @Test
    public void markersFollowIndianTimeInAnyDeviceZone() {
        TimeZone deviceZone = TimeZone.getDefault();
        // A device zone far from Indian time means markers computed in the wrong zone would not
        // match the expected ones. The finally block restores the zone even when an assertion
        // fails.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-6:30"));
        try {
            TimeZone india = TimeZone.getTimeZone("GMT+5:30");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            day.setTimeZone(india);
            long now = System.currentTimeMillis();
            // Gives the current minute of the day in Indian time. For example, at 12:00 UTC the
            // offset adds 330 minutes, so (720 + 330) % 1440 = 1050, which is 17:30.
            int minute = (int) ((now + india.getOffset(now)) / 60000 % 1440);
            // Ended, going on, starting within two hours, starting later; the times may run past
            // midnight, as the adapter only compares minutes.
            int[][] spans = {{-90, -30}, {-30, 30}, {60, 120}, {180, 240}};
            int[] markers = {R.drawable.completed_min, R.drawable.ongoing_min, R.drawable.upcoming_min, R.drawable.later_min};
            List<Event> events = new ArrayList<>();
            for (int[] span : spans) {
                Event event = new Event();
                event.eventName = "Talk";
                event.date = day.format(new Date(now));
                // floorDiv and floorMod keep the hour and minute parts consistent for out-of-range
                // minutes. At minute 20, a span start of -90 gives -70, which becomes hour -2 and
                // minute 50. At minute 1400, adding 60 gives 1460, which becomes 24:20.
                event.startTime = String.format(Locale.US, "%02d:%02d", Math.floorDiv(minute + span[0], 60), Math.floorMod(minute + span[0], 60));
                event.endTime = String.format(Locale.US, "%02d:%02d", Math.floorDiv(minute + span[1], 60), Math.floorMod(minute + span[1], 60));
                events.add(event);
            }
            ScheduleAdapter adapter = new ScheduleAdapter(events, null, 0);
            // Rows are bound in the order of spans, so marker i must match span i: completed,
            // ongoing, upcoming, then later.
            for (int i = 0; i < markers.length; i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app()), 0);
                adapter.bindViewHolder(row, i);
                ImageView marker = row.itemView.findViewById(R.id.timeIndicator);
                // The shadow records which resource id the drawable was created from, so the check
                // does not compare bitmaps.
                assertEquals(markers[i], Shadows.shadowOf(marker.getDrawable()).getCreatedFromResId());
            }
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}
