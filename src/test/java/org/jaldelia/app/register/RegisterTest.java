/*
 * Drives RegisterActivity against the test server in two roles. Opened from the login screen it is
 * a new-account form; opened from the profile screen it is a details form for the signed-in user.
 * fill writes every text field and the gender radio, and submitAndWait taps submit and waits for
 * the form to finish before reading the toast. The tests cover a first registration followed by a
 * duplicate, a form held back by an empty field, details seeded over HTTP and then edited, and a
 * recreated form that still sends.
 */
package org.jaldelia.app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.festember18.app.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.login.LoginActivity;
import org.jaldelia.app.profile.ProfileActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTestBase {

    /** The login screen's register control, tapped. */
    private static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The register control is found by its visible text, not an id, and the first match is
        // clicked. If no view shows "Register", get(0) throws IndexOutOfBoundsException.
        login.getWindow().getDecorView().findViewsWithText(found, "Register", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return next(login, RegisterActivity.class);
    }

    /** The profile screen's details button, tapped. */
    private static RegisterActivity openFromProfile() {
        // The calling test must sign in first. ProfileTest shows the details button is hidden for
        // roll-number accounts.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.button_profile_info).performClick();
        return next(profile, RegisterActivity.class);
    }

    private static TextView field(RegisterActivity form, int id) {
        return (TextView) form.findViewById(id);
    }

    private static void fill(RegisterActivity form, String email, String city) {
        // ids and values are parallel arrays of thirteen entries, and entry i of values goes into
        // field i. A new field needs both arrays changed together. The city comes last and is
        // taken from the argument, so a test can leave it empty.
        int[] ids = {R.id.username, R.id.fullName, R.id.email, R.id.password, R.id.confirmPassword, R.id.college,
                R.id.degree, R.id.branch, R.id.phoneNo, R.id.address, R.id.country, R.id.state, R.id.city};
        String[] values = {"newbie", "New Person", email, "pw9", "pw9", "State University", "B.Tech", "CSE",
                "9876543210", "1 Main Road", "India", "Kerala", city};
        for (int i = 0; i < ids.length; i++)
            field(form, ids[i]).setText(values[i]);
        ((RadioButton) form.findViewById(R.id.genderFemale)).setChecked(true);
    }

    private static void submitAndWait(RegisterActivity form, String toast) throws Exception {
        form.findViewById(R.id.submitButton).performClick();
        // Finishing is the form's sign that the server answered. The toast text then tells a
        // success apart from an already-registered e-mail.
        waitFor(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registersAnAccountAndTheSameEmailIsThenTaken() throws Exception {
        String email = "new." + System.nanoTime() + "@mail.example";
        RegisterActivity form = openFromLogin();
        fill(form, email, "Kochi");
        submitAndWait(form, "Success");
        // A second form sent with the same e-mail must be turned away with the already-registered
        // toast.
        RegisterActivity again = openFromLogin();
        fill(again, email, "Kochi");
        submitAndWait(again, "You have already registered");
    }

    @Test
    public void aFormWithAnEmptyFieldIsNotSent() throws Exception {
        String email = "partial." + System.nanoTime() + "@mail.example";
        RegisterActivity form = openFromLogin();
        // Only the city is empty. The form must show a toast and a field error, stay open, and
        // send nothing.
        fill(form, email, "");
        form.findViewById(R.id.submitButton).performClick();
        waitFor(() -> "Fill all the fields first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Enter a valid city name", field(form, R.id.city).getError().toString());
        assertFalse(form.isFinishing());
        // Had the first form been sent, the e-mail would now be taken.
        field(form, R.id.city).setText("Kochi");
        submitAndWait(form, "Success");
    }

    @Test
    public void profileDetailsAreLoadedIntoTheFormAndUpdated() throws Exception {
        int id = signIn("Form User");
        // Seeds the details directly through the update endpoint, using the user's id and token
        // and a form-encoded body. Plus signs in the body come back as spaces, as the "2 Lake
        // View" check below shows.
        URL url = new URL(server.baseUrl() + "user/register/update?user_id=" + id + "&user_token=" + server.token(id));
        HttpURLConnection seed = (HttpURLConnection) url.openConnection();
        seed.setDoOutput(true);
        try (OutputStream out = seed.getOutputStream()) {
            out.write(("user_gender=Female&user_college=State+University&user_degree=B.Sc&user_year=3&user_branch=Physics"
                    + "&user_phone=9876500000&user_country=India&user_address=2+Lake+View&user_city=Chennai"
                    + "&user_state=Tamil+Nadu").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, so the seed is stored before the form is
        // opened.
        assertEquals(200, seed.getResponseCode());

        RegisterActivity form = openFromProfile();
        // The details load after the form opens, so the test waits for the seeded city before
        // checking the other fields. The password field is hidden in this role.
        waitFor(() -> "Chennai".equals(field(form, R.id.city).getText().toString()));
        assertEquals(View.GONE, form.findViewById(R.id.password).getVisibility());
        assertTrue(((RadioButton) form.findViewById(R.id.genderFemale)).isChecked());
        assertEquals("9876500000", field(form, R.id.phoneNo).getText().toString());
        assertEquals("2 Lake View", field(form, R.id.address).getText().toString());
        // The year spinner must select the item "3" that matches user_year=3.
        assertEquals("3", ((Spinner) form.findViewById(R.id.year)).getSelectedItem());

        field(form, R.id.city).setText("Kochi");
        field(form, R.id.phoneNo).setText("9123456789");
        submitAndWait(form, "Success");

        // A fresh form reloads from the server. This shows the edited city and phone were saved
        // while the untouched gender was kept.
        RegisterActivity reopened = openFromProfile();
        waitFor(() -> "Kochi".equals(field(reopened, R.id.city).getText().toString()));
        assertEquals("9123456789", field(reopened, R.id.phoneNo).getText().toString());
        assertTrue(((RadioButton) reopened.findViewById(R.id.genderFemale)).isChecked());
    }

    @Test
    public void recreatedFormIsKeptOnceAndStillSends() throws Exception {
        // The form is recreated with no one signed in. It must hold a single fragment and still
        // register a new account.
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().recreate().get();
        assertEquals(1, form.getSupportFragmentManager().getFragments().size());
        fill(form, "recreated." + System.nanoTime() + "@mail.example", "Kochi");
        submitAndWait(form, "Success");
    }
}
