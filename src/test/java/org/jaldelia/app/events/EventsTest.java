/*
 * Robolectric tests of the events flow reached from home. They cover the cluster list, one
 * cluster's events, and the details screen with subscribe, navigation and dial. They also cover
 * the result that details hands back to the list, and the local event store's upgrade and reset. A
 * Debate event with a raw cluster name is added to the server only once, guarded by a static flag,
 * because the server field in the base class is static too. Intents go through a parcel round trip
 * before they build a details screen, and store contents are read back through EventDbHelper.
 */
package org.jaldelia.app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.data.EventDbHelper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class EventsTest extends AppTestBase {
    /**
     * Static, so the event is added once for all tests of the class while the shared server keeps
     * it.
     */
    private static boolean debateAdded;

    /** Splash, home and the Events button, as the user goes; answers the cluster screen. */
    private ClusterListActivity openEvents() throws Exception {
        if (!debateAdded) {
            // Its raw cluster "English_Lits" cleans up to the cluster "English Lits".
            server.addEvent("{\"event_id\": 9101, \"event_name\": \"Debate (English)\", \"event_cluster\": \"English_Lits\","
                    + " \"event_date\": \"2018-09-15\", \"event_start_time\": \"16:00:00\", \"event_end_time\": \"17:00:00\","
                    + " \"event_venue\": \"Seminar Hall\", \"event_loc_x\": \"78.8151\", \"event_loc_y\": \"10.7612\","
                    + " \"event_contact\": \"9840019101\"}");
            debateAdded = true;
        }
        ClusterListActivity screen = openFromHome("Events User", R.id.button_events, ClusterListActivity.class);
        return screen;
    }

    /** The texts of the list's rows, bound as the list binds them. */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position gets a freshly created and bound holder, so rows that are off screen
            // are read too, unlike the children that click searches.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Searches only the attached child views for the first row whose text matches, clicks it and
     * idles the looper so the click takes effect; if no row matches, the test fails.
     */
    private static void click(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The intent as another activity gets it: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without it the read would begin after the written
        // data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Lets extras of the app's own Event class be unparcelled from the copy.
        copy.setExtrasClassLoader(Event.class.getClassLoader());
        return copy;
    }

    private static Event stored(int eventId) {
        // blockingFirst waits for the first list the store emits; the method answers null when no
        // event has the id.
        for (Event event : new EventDbHelper(app()).getEvents().blockingFirst()) {
            if (event.eventId == eventId)
                return event;
        }
        return null;
    }

    @Test
    public void clustersThenTheEventsOfOne() throws Exception {
        ClusterListActivity screen = openEvents();
        assertEquals("Events", screen.getSupportActionBar().getTitle());
        List<String> clusters = texts(screen.findViewById(R.id.clusterlist), R.id.textview_cluster_name);
        // Only inclusion is checked, so clusters of other events may be present; the next line
        // rules out duplicates by comparing the size of a set with the list's size.
        assertTrue(clusters.containsAll(Arrays.asList("Other", "Music", "Dance", "English Lits", "Proshows")));
        assertEquals(new HashSet<>(clusters).size(), clusters.size());

        click(screen.findViewById(R.id.clusterlist), R.id.textview_cluster_name, "English Lits");
        // "Quiz (F)" without its tag, and the "English_Lits" event under "English Lits".
        assertEquals(Arrays.asList("Creative Writing", "Quiz", "Debate"),
                texts(screen.findViewById(R.id.eventlist), R.id.textview_title_event_name));
        // Back returns from the event list to the cluster list within the same activity, so the
        // same screen is clicked again.
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        click(screen.findViewById(R.id.clusterlist), R.id.textview_cluster_name, "Music");
        assertEquals(Arrays.asList("Western Solo"), texts(screen.findViewById(R.id.eventlist), R.id.textview_title_event_name));
    }

    /** Opens "Debate" from the English Lits cluster; answers the intent that starts its details. */
    private static Intent openDebate(ClusterListActivity screen) {
        click(screen.findViewById(R.id.clusterlist), R.id.textview_cluster_name, "English Lits");
        click(screen.findViewById(R.id.eventlist), R.id.textview_title_event_name, "Debate");
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        // Robolectric only records the start, so callers build the details activity from this
        // intent themselves.
        assertEquals(EventDetailsActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void detailsSubscribeUnsubscribeNavigateCallAndReturn() throws Exception {
        ClusterListActivity screen = openEvents();
        // Parcelled first, so the details screen unpacks its event as it would after a real start.
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, parcelled(openDebate(screen))).setup().get();
        // The comparison is exact, including the trailing space of the expected name.
        assertEquals("Debate ", ((TextView) details.findViewById(R.id.eventNameTextView)).getText().toString());

        TextView register = details.findViewById(R.id.button_register);
        assertEquals("SUBSCRIBE", register.getText().toString());
        register.performClick();
        // Subscribing completes asynchronously, so the label change is awaited before the store is
        // checked.
        waitFor(() -> register.getText().toString().equals("UNSUBSCRIBE"));
        assertTrue(stored(9101).subscribed);

        // Back home, which loads the events again (at once here), and the event opened anew.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Pausing and resuming home runs its resume path again, which is where the reload happens.
        home.pause().resume();
        ShadowLooper.idleMainLooper();
        home.get().findViewById(R.id.button_events).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The latest activity started from home is the new cluster screen.
        screen = next(home.get(), ClusterListActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent started = openDebate(screen);
        // Kept for the final check: the result from details is delivered to this list.
        RecyclerView list = screen.findViewById(R.id.eventlist);
        details = Robolectric.buildActivity(EventDetailsActivity.class, parcelled(started)).setup().get();
        TextView again = details.findViewById(R.id.button_register);
        // The new screen shows the subscription saved earlier, so it survived the reload.
        assertEquals("UNSUBSCRIBE", again.getText().toString());
        again.performClick();
        waitFor(() -> again.getText().toString().equals("SUBSCRIBE"));
        assertFalse(stored(9101).subscribed);

        View navigate = details.findViewById(R.id.imageButton_navigation);
        navigate.performClick();
        // While nothing resolves the route intent, tapping shows a toast instead of starting an
        // activity.
        assertEquals("You do not have Google Maps installed", ShadowToast.getTextOfLatestToast());
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=10.7612,78.8151"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps.example";
        maps.activityInfo.name = "maps.example.Navigate";
        // Registers a handler for exactly this URI, latitude 10.7612 from loc_y and then longitude
        // 78.8151 from loc_x, so the second tap finds one.
        Shadows.shadowOf(details.getPackageManager()).addResolveInfoForIntent(route, maps);
        navigate.performClick();
        Intent chooser = Shadows.shadowOf(details).getNextStartedActivity();
        // The route is wrapped in a chooser, and the chooser's EXTRA_INTENT carries the route's
        // data.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(route.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        details.findViewById(R.id.contactButton).performClick();
        Intent dial = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is the event's contact with a tel: prefix.
        assertEquals("tel:9840019101", dial.getDataString());

        // Back in the list, the returned event takes the place of its old copy.
        Shadows.shadowOf(screen).receiveResult(started, Shadows.shadowOf(details).getResultCode(),
                parcelled(Shadows.shadowOf(details).getResultIntent()));
        // Idling lets the screen apply the result before the list is read.
        ShadowLooper.idleMainLooper();
        // Debate now comes before Quiz, whereas the first listing had it last.
        assertEquals(Arrays.asList("Creative Writing", "Debate", "Quiz"), texts(list, R.id.textview_title_event_name));
    }

    @Test
    public void theStoreIsRebuiltAndClearedBeforeItIsUsedAgain() {
        // openOrCreateDatabase needs the databases directory to exist.
        app().getDatabasePath("JaldeliaDB").getParentFile().mkdirs();
        // Builds a version-1 Events table without the later columns, so opening it through
        // EventDbHelper has to run its upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app().getDatabasePath("JaldeliaDB"), null);
        old.execSQL("CREATE TABLE Events(id INTEGER PRIMARY KEY, name TEXT)");
        old.setVersion(1);
        old.close();
        // No io thread runs here: what the upgrade leaves for later never happens.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        EventDbHelper store = new EventDbHelper(app());
        SQLiteDatabase database = store.getWritableDatabase();
        // This query fails unless the upgraded table has the registered and contact columns.
        database.rawQuery("SELECT registered, contact FROM Events", null).close();
        database.execSQL("INSERT INTO Events(id, name) VALUES (1, 'Quiz')");
        // The row inserted just before shows that resetEvents deletes rows, not merely that the
        // table started empty.
        store.resetEvents();
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "Events"));
    }

    @Test
    public void recreatedDetailsShowOneCopyOfTheEvent() throws Exception {
        Intent started = openDebate(openEvents());
        ActivityController<EventDetailsActivity> details =
                Robolectric.buildActivity(EventDetailsActivity.class, parcelled(started)).setup();
        // recreate destroys and rebuilds the activity; the count would be two if restore added a
        // second details fragment.
        details.recreate();
        assertEquals(1, details.get().getSupportFragmentManager().getFragments().size());
    }
}
