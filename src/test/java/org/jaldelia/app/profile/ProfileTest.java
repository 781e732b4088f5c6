/*
 * Exercises ProfileActivity for two kinds of accounts created on the test server. An e-mail login
 * shows the part before the @ as the name, plus a QR bitmap, the followed events and a details
 * button; a roll-number login shows the bare number and none of those extras. Login goes through
 * LoginPresenterImpl so the saved session is the one the app itself writes, and a followed event
 * is then registered straight in the local EventDbHelper. The first test also opens the
 * full-screen QR and logs out.
 */
package org.jaldelia.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.festember18.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.data.EventDbHelper;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.login.LoginActivity;
import org.jaldelia.app.login.LoginCallback;
import org.jaldelia.app.login.LoginPresenterImpl;
import org.jaldelia.app.menu.MenuTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTestBase {

    /** Logs in through the login presenter (session and QR saved); answers the events it loaded. */
    private static List<Event> logIn(String user) throws Exception {
        // Each list is filled by one callback. The wait ends on whichever fills first, and
        // comparing errors with an empty list then puts any login error message into the test
        // failure.
        List<Event> events = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        LoginPresenterImpl login = new LoginPresenterImpl(app());
        login.setView(new LoginCallback() {
            public void onEventsLoaded(List<Event> loaded) { events.addAll(loaded); }
            public void onError(String message) { errors.add(message); }
        });
        login.login(user, "secret");
        waitFor(() -> !events.isEmpty() || !errors.isEmpty());
        assertEquals(new ArrayList<String>(), errors);
        return events;
    }

    private static Bitmap bitmap(ImageView view) {
        // The cast requires the view to hold a BitmapDrawable; any other drawable makes it throw
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsNameQrAndFollowedEventsThenFullScreenQrAndLogout() throws Exception {
        // nanoTime makes the address unique, so repeated runs against the same server do not clash
        // with an existing account.
        String email = "profile." + System.nanoTime() + "@mail.example";
        server.addUser(email, "secret", "Profile User");
        // The first loaded event becomes the only followed one, so the profile list must show
        // exactly its name. blockingGet makes the write finish before the helper is closed and the
        // screen opened.
        Event followed = logIn(email).get(0);
        EventDbHelper store = new EventDbHelper(app());
        store.register(followed.eventId).blockingGet();
        store.close();

        ProfileActivity profile = MenuTest.open(R.id.button_profile, ProfileActivity.class);
        assertFalse(profile.getSupportActionBar().isShowing());
        // As with other screens opened through the menu, the action bar appears only after a
        // second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(profile.getSupportActionBar().isShowing());
        // registeredTextView turning visible marks that the followed events have loaded, so the
        // list and name checks below see final data.
        waitFor(() -> profile.findViewById(R.id.registeredTextView).getVisibility() == View.VISIBLE);
        assertEquals(email.split("@")[0], ((TextView) profile.findViewById(R.id.userNameTextView)).getText().toString());
        ListView list = profile.findViewById(R.id.registeredEventsListView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(followed.eventName, list.getAdapter().getItem(0));
        ImageView qr = profile.findViewById(R.id.qrImageView);
        assertNotNull(bitmap(qr));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.button_profile_info).getVisibility());

        qr.performClick();
        QrDisplayActivity fullScreen = next(profile, QrDisplayActivity.class);
        // sameAs compares size and pixels, so the full-screen QR must be drawn from the same
        // content as the one on the profile.
        assertTrue(bitmap(qr).sameAs(bitmap(fullScreen.findViewById(R.id.qrDisplayImageView))));

        // Logging out must clear both the logged_in flag and the token. It must then start login
        // with FLAG_ACTIVITY_CLEAR_TASK, so the old task is dropped, and finish the profile.
        shadowOf(profile).clickMenuItem(R.id.logout);
        assertFalse(prefs().getBoolean("logged_in", false));
        assertFalse(prefs().contains("token"));
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void rollNumberAccountHasNoDetailsButtonAndNoFollowedEventsLabel() throws Exception {
        // Takes nanoTime modulo one billion and pads it with zeros to nine digits; for example,
        // 12345 becomes 000012345. The server account uses that number under a campus domain, but
        // the login uses the bare number.
        String roll = String.format("%09d", System.nanoTime() % 1000000000L);
        server.addUser(roll + "@campus.example", "secret", "Campus User");
        logIn(roll);

        ProfileActivity profile = MenuTest.open(R.id.button_profile, ProfileActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ListView list = profile.findViewById(R.id.registeredEventsListView);
        // A roll-number account has no followed-events label to wait on, so the wait is for the
        // adapter to be set instead.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, profile.findViewById(R.id.registeredTextView).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.button_profile_info).getVisibility());
        assertEquals(roll, ((TextView) profile.findViewById(R.id.userNameTextView)).getText().toString());
    }

    @Test
    public void recreatedScreenKeepsOneProfile() {
        signIn("Recreated User");
        // After recreate the fragment manager must hold a single fragment, not one from each
        // creation.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().recreate().get();
        assertEquals(1, profile.getSupportFragmentManager().getFragments().size());
    }
}
