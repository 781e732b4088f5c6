/*
 * Robolectric tests of the login screen. They cover login by email and by a nine-digit roll
 * number, field validation, a refusal from the server, and a single form after recreation. A
 * successful login is checked through the saved preferences, the QR image written to external
 * storage and the events handed to home. The email test also checks the push token the server
 * received. Each address includes System.nanoTime, so users added to the static server differ
 * between tests.
 */
package org.jaldelia.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.festember18.app.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.MainActivity;
import org.jaldelia.app.config.ImageLoader;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /** The login screen, with the storage permission granted as the user grants it. */
    private static LoginActivity open() {
        // Granted before the activity is built, as it would be by the user.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the screen to open the sheet, types the fields and taps Login. */
    private static View logIn(LoginActivity login, String user, String password) {
        // The sheet and its fields belong to the fragment held in login.view.
        LoginFragment fragment = (LoginFragment) login.view;
        login.findViewById(R.id.loginLayout).performClick();
        // The fields are looked up inside the sheet, so it must be showing before typing.
        assertTrue(fragment.bottomSheet.isShowing());
        ((EditText) fragment.bottomSheet.findViewById(R.id.editTextEmail)).setText(user);
        ((EditText) fragment.bottomSheet.findViewById(R.id.editTextPassword)).setText(password);
        fragment.bottomSheet.findViewById(R.id.loginButton).performClick();
        // Answers the error view so callers can check its visibility.
        return fragment.bottomSheet.findViewById(R.id.textViewError);
    }

    /** Waits for the home screen, checks the saved session and QR image, and answers the home. */
    private static MainActivity reachHome(LoginActivity login, int id, String email) throws Exception {
        waitFor(login::isFinishing);
        assertEquals("Login Complete!", ShadowToast.getTextOfLatestToast());
        String name = email.split("@")[0];
        assertTrue(prefs().getBoolean("logged_in", false));
        assertEquals(email, prefs().getString("email", null));
        assertEquals(name, prefs().getString("username", null));
        assertEquals(server.token(id), prefs().getString("token", null));
        assertEquals(id, prefs().getInt("user-id", 0));
        // File.length() is 0 for a missing file, so this checks that the image exists and is not
        // empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Festember/" + name + "_f18.png").length() > 0);
        MainActivity home = next(login, MainActivity.class);
        // Home must have been handed more than five events in the intent extra.
        assertTrue(home.getIntent().getParcelableArrayListExtra(ImageLoader.eventsParcelableKey).size() > 5);
        return home;
    }

    @Test
    public void emailLoginSavesSessionQrAndPushTokenAndReachesHome() throws Exception {
        String email = "login." + System.nanoTime() + "@mail.example";
        int id = server.addUser(email, "pass1", "Login User");
        LoginActivity login = open();
        logIn(login, email, "pass1");
        reachHome(login, id, email);
        // The push token reaches the server asynchronously, so the test polls until the server
        // holds this device's token.
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(server.fcmToken(id)));
    }

    @Test
    public void rollNumberLogsInWithTheCampusAddress() throws Exception {
        // floorMod keeps the offset within 0 to 899999999 even for a negative nanoTime, so the
        // roll always has nine digits, from 100000000 to 999999999.
        String roll = String.valueOf(100000000 + Math.floorMod(System.nanoTime(), 900000000L));
        // The user is stored under the campus address while only the roll is typed, so login must
        // add the domain itself.
        String email = roll + "@campus.example";
        int id = server.addUser(email, "pass2", "Roll User");
        LoginActivity login = open();
        logIn(login, roll, "pass2");
        reachHome(login, id, email);
    }

    @Test
    public void emptyOrMalformedFieldShowsTheValidationError() {
        LoginActivity login = open();
        // An empty user, an empty password, an address with no domain and an eight-digit number
        // must each be refused before anything is sent.
        String[][] cases = {{"", "pass"}, {"someone@mail.example", ""}, {"someone@", "pass"}, {"12345678", "pass"}};
        for (String[] c : cases) {
            View error = logIn(login, c[0], c[1]);
            // The case is put in the message so that a failing row can be identified.
            assertEquals(c[0] + "/" + c[1], View.VISIBLE, error.getVisibility());
        }
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("logged_in", false));
    }

    @Test
    public void wrongPasswordShowsTheRefusal() throws Exception {
        String email = "refused." + System.nanoTime() + "@mail.example";
        server.addUser(email, "right", "Refused User");
        LoginActivity login = open();
        View error = logIn(login, email, "wrong");
        waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is enabled again, and the validation error stays hidden
        // because the input passed the local checks.
        assertTrue(((LoginFragment) login.view).dialogViews.loginButton.isEnabled());
        assertEquals(View.INVISIBLE, error.getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("logged_in", false));
    }

    @Test
    public void recreatedScreenKeepsOneLoginForm() {
        // recreate rebuilds the activity; a restored fragment plus a newly added one would give
        // two.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        assertEquals(1, login.getSupportFragmentManager().getFragments().size());
        // The recreated form still validates: an empty user shows the error.
        assertEquals(View.VISIBLE, logIn(login, "", "pass").getVisibility());
    }
}
