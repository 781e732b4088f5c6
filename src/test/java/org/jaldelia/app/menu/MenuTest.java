package org.jaldelia.app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.festember18.app.R;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.MainActivity;
import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.ClusterListActivity;
import org.jaldelia.app.feedback.FeedbackActivity;
import org.jaldelia.app.maps.MapsActivity;
import org.jaldelia.app.profile.ProfileActivity;
import org.jaldelia.app.schedule.ScheduleActivity;
import org.jaldelia.app.scoreboard.CollegeScoreboardActivity;
import org.jaldelia.app.splash.SplashActivity;
import org.jaldelia.app.upcoming.UpcomingEventsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import syritec.AladdinHomeActivity;

public class MenuTest extends AppTestBase {

    /** Taps a button of a new home screen, runs the zoom and clouds, answers the screen it opened. */
    public static <T extends Activity> T open(int button, Class<T> type) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        // The 400 ms idle covers the zoom and the 1000 ms idle covers the clouds. If either is
        // skipped, nothing has been started yet and next cannot return the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return next(home, type);
    }

    /**
     * Checks that each home button runs its zoom and cloud transition before starting its screen.
     * Started screens must carry cloudOutAnimation, and the ones that get the events must get the
     * list the splash screen handed on.
     */
    @Test
    public void eachButtonZoomsThroughTheCloudsIntoItsScreen() throws Exception {
        signIn("Menu User");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Eight seconds of the test clock let the splash screen finish. Its outgoing intent is
        // then reused for every home screen, so each one holds the same event list.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        waitFor(() -> splash.isFinishing());
        Intent fromSplash = shadowOf(splash).getNextStartedActivity();
        int events = fromSplash.getParcelableArrayListExtra(ImageLoader.eventsParcelableKey).size();

        int[] buttons = {R.id.button_upcoming, R.id.button_events, R.id.button_scoreboard, R.id.button_schedule,
                R.id.button_profile, R.id.button_map, R.id.button_games, R.id.button_feedback, R.id.button_chat};
        Class<?>[] screens = {UpcomingEventsActivity.class, ClusterListActivity.class,
                CollegeScoreboardActivity.class, ScheduleActivity.class, ProfileActivity.class, MapsActivity.class,
                AladdinHomeActivity.class, FeedbackActivity.class, ChatActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home screen is built for each button because a click disables the buttons,
            // as the check on button_chat shows. The buttons and screens arrays are parallel:
            // entry i of one pairs with entry i of the other.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, fromSplash).setup().get();
            home.findViewById(buttons[i]).performClick();
            assertNotNull(home.findViewById(R.id.layout).getAnimation());
            assertFalse(home.findViewById(R.id.button_chat).isEnabled());
            // After the 400 ms zoom the floating clouds are gone but no activity has started. The
            // start comes only after the further 1000 ms of the cloud phase.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(View.GONE, home.findViewById(R.id.floating_clouds_view).getVisibility());
            assertNull(shadowOf(home).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("cloudOutAnimation", false));
            // Indexes 0, 1 and 3 are the upcoming, events and schedule screens. Their event list
            // must match the size of the list the splash screen passed.
            if (i == 0 || i == 1 || i == 3)
                assertEquals(events, started.getParcelableArrayListExtra(ImageLoader.eventsParcelableKey).size());
        }
    }

    @Test
    public void backDuringTheCloudsCancelsTheTransition() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.button_map).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Back is pressed after the zoom but before the cloud phase ends. Home must then finish
        // without starting the map screen, even after the remaining 1000 ms pass.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void comingBackHomeStopsTheFloatingCloudsOfTheLastVisit() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the clouds thread from the first visit before the activity is stopped and
        // restarted. Afterwards that old thread must end within a second, while the fragment then
        // in the frame holds a running one.
        Thread clouds = ((MenuFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).cloudsThread;
        screen.pause().stop().restart().start().resume();
        clouds.join(1000);
        assertFalse(clouds.isAlive());
        assertTrue(((MenuFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout)).cloudsThread.isAlive());
    }
}
