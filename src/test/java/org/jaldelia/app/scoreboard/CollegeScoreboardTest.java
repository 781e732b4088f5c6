/*
 * Drives the college scoreboard screen under Robolectric and holds helpers that the other
 * scoreboard tests reuse. One helper reads the list as text, one fires the pull-to-refresh
 * listener directly, and one leaves a screen while its load is held on a test scheduler. The tests
 * check the ranked list before and after a refresh. They also check that an error toast appears
 * when nothing listens on the server port. A final check confirms that a list answering after the
 * user left is still shown.
 */
package org.jaldelia.app.scoreboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.config.ImageLoader;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.festember18.app.R;

public class CollegeScoreboardTest extends AppTestBase {

    // Opened as the menu opens it, with the clouds animation, which is let run out.
    private static CollegeScoreboardActivity open() {
        Intent intent = new Intent(app(), CollegeScoreboardActivity.class).putExtra("cloudOutAnimation", true);
        CollegeScoreboardActivity activity = Robolectric.buildActivity(CollegeScoreboardActivity.class, intent).setup().get();
        // Advancing the main looper by 1300 ms lets the clouds animation finish before the list is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        return activity;
    }

    // Each row as "rank name points".
    static String rows(android.app.Activity activity) {
        // This is null while the list fragment is not attached yet, and the loop guard then
        // answers an empty string.
        RecyclerView list = activity.findViewById(R.id.scorelist);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Three text views per row are joined by spaces, with the score ending the line. A row
            // showing 1, a name and 210 gives "1 <name> 210\n".
            for (int id : new int[] {R.id.textview_user_name, R.id.textview_college_name, R.id.textview_score})
                rows.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(id == R.id.textview_score ? "\n" : " ");
        }
        return rows.toString();
    }

    // What the layout does at the end of a pull: it shows the spinner and calls its listener.
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is held in a private field of the layout, so it is read by reflection.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, so the screen sees a refresh already running, as it would after
        // a real pull.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    // Opens the screen with its load held, sends the user away (home button), then lets the load
    // answer; waits for the list it brings.
    public static void leftWhileLoading(Class<? extends AppCompatActivity> type) throws Exception {
        TestScheduler io = new TestScheduler();
        // Every io() scheduler now resolves to the test scheduler, so subscribed loads wait until
        // triggerActions runs them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ActivityController<? extends AppCompatActivity> screen = Robolectric.buildActivity(type).setup();
        // Pause then stop is what the home button does to the activity, while the load is still
        // pending.
        screen.pause().stop();
        // Releases the held load only after the stop, so its answer lands on a stopped activity.
        io.triggerActions();
        // A fragment in content_frame shows that the late answer was applied rather than dropped.
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
    }

    @Test
    public void rankedListShownAndRefreshed() throws Exception {
        CollegeScoreboardActivity activity = open();
        // Equal points share a rank and the next rank skips ahead. The two schools with 180 are
        // both 2, so 145 is ranked 4.
        String ranked = "1 Riverside College of Engineering 210\n2 St. Mary's College of Arts 180\n"
                + "2 Hillside Arts and Science College 180\n4 City Institute of Technology 145\n"
                + "5 Lakeview University 95\n";
        waitFor(() -> !rows(activity).isEmpty());
        assertEquals(ranked, rows(activity));
        RecyclerView first = activity.findViewById(R.id.scorelist);
        pullToRefresh(activity.swipeRefreshLayout);
        // The spinner must stop before the rows are read again.
        waitFor(() -> !activity.swipeRefreshLayout.isRefreshing());
        // A different RecyclerView instance shows the list was rebuilt, and the same ranks must
        // come back in it.
        waitFor(() -> activity.findViewById(R.id.scorelist) != first && !rows(activity).isEmpty());
        assertEquals(ranked, rows(activity));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anUnreachableServerShowsAnError() throws Exception {
        // Binding port 0 takes a free port, and the try closes it, leaving a base URL where
        // nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            ImageLoader.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        CollegeScoreboardActivity activity = open();
        // The failure shows only as a toast, and the list stays empty.
        waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", rows(activity));
    }

    @Test
    public void scoresArrivingAfterTheUserLeftAreKept() throws Exception {
        leftWhileLoading(CollegeScoreboardActivity.class);
    }
}
