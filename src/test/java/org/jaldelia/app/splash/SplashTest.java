/*
 * Checks where the splash screen leads once its timer fires on the test clock. Without a stored
 * sign-in it goes to login. When signed in, it goes to the main screen and carries the fetched
 * events list.
 */
package org.jaldelia.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.MainActivity;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.login.LoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import android.content.Intent;

public class SplashTest extends AppTestBase {

    @Test
    public void notLoggedInReachesLoginWhenTheTimerRunsOut() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 7 s but something has at 8 s, which pins the timer between the
        // two.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        assertEquals(null, Shadows.shadowOf(splash).getNextStartedActivity());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so back cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInReachesHomeWithTheFetchedEvents() throws Exception {
        signIn("Splash User");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        // Finishing is polled, since the switch may wait on the events fetch after the timer
        // fires.
        waitFor(() -> splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // More than five events shows the list came from the server's data rather than arriving
        // empty.
        assertTrue(next.getParcelableArrayListExtra(ImageLoader.eventsParcelableKey).size() > 5);
    }
}
