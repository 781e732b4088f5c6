/*
 * Drives the t-shirt and food-card registration form reached from the profile screen's options
 * menu, and checks each order the test server records for the signed-in user. It covers the 550
 * and 700 choices, with size and gender for 700. It also covers a refused request that leaves the
 * form open, and leaving the form while an order is in flight. The last test checks the front and
 * back pictures, which are downloaded to files and turned over by taps in a full-screen view.
 */
package org.jaldelia.app.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.festember18.app.R;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.menu.MenuTest;
import org.jaldelia.app.profile.ProfileActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TshirtTest extends AppTestBase {

    /** The profile opened from the menu, its clouds run out. */
    private static ProfileActivity profile() {
        ProfileActivity profile = MenuTest.open(R.id.button_profile, ProfileActivity.class);
        // One second on the main looper lets the clouds animation end before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return profile;
    }

    /** Opens the form from the profile's options menu; answers its view. */
    private static View form(ProfileActivity profile) throws Exception {
        shadowOf(profile).clickMenuItem(R.id.tshirt);
        // The form is a framework fragment in profileDetailsLayout, and it is polled because its
        // commit may run later.
        waitFor(() -> profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout) != null);
        return profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout).getView();
    }

    private static List<JsonObject> orders(int userId) {
        List<JsonObject> mine = new ArrayList<>();
        // The server keeps every user's orders, so this filters by user_id, compared as text.
        for (JsonObject order : server.tshirtOrders()) {
            if (order.get("user_id").getAsString().equals(String.valueOf(userId)))
                mine.add(order);
        }
        return mine;
    }

    @Test
    public void registers550Then700WithSizeAndGender() throws Exception {
        int id = signIn("Tshirt User");
        ProfileActivity profile = profile();

        View form = form(profile);
        form.findViewById(R.id.button_550).performClick();
        // Choosing 550 hides the size and gender section.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.layout_for_tshirt).getVisibility());
        form.findViewById(R.id.button_register_foodcard).performClick();
        // Each accepted order brings up a dialog, so the count of shown dialogs marks each answer.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        assertEquals(1, orders(id).size());
        assertEquals("550", orders(id).get(0).get("user_amount").getAsString());
        // A 550 order carries no size field.
        assertFalse(orders(id).get(0).has("user_tshirt_size"));
        // The button is enabled again after the answer, so the form can be used once more.
        assertTrue(form.findViewById(R.id.button_register_foodcard).isEnabled());

        // The form is opened again for the second order.
        form = form(profile);
        form.findViewById(R.id.button_550).performClick();
        // Choosing 550 then 700 checks that the section reappears after being hidden.
        form.findViewById(R.id.button_700).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_for_tshirt).getVisibility());
        ((NumberPicker) form.findViewById(R.id.size_selector)).setValue(3);
        form.findViewById(R.id.radiobutton_female).performClick();
        form.findViewById(R.id.button_register_foodcard).performClick();
        // Shown dialogs accumulate, so the second answer brings the count to two.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        // Orders are read in the order the server stored them, so index 1 is the second one.
        JsonObject order = orders(id).get(1);
        assertEquals("700", order.get("user_amount").getAsString());
        assertEquals("XL", order.get("user_tshirt_size").getAsString());
        assertEquals("female", order.get("user_gender").getAsString());
    }

    @Test
    public void refusedRegistrationKeepsTheFormAndSaysSo() throws Exception {
        int id = signIn("Tshirt Stale User");
        // A token the server does not accept makes the registration be refused.
        prefs().edit().putString("token", "stale").apply();
        ProfileActivity profile = profile();
        View form = form(profile);
        View register = form.findViewById(R.id.button_register_foodcard);
        register.performClick();
        // The button is disabled while the request runs and enabled again once it fails.
        assertFalse(register.isEnabled());
        waitFor(() -> register.isEnabled());
        assertEquals("Register failed: Please try again", ShadowToast.getTextOfLatestToast());
        // The same view instance shows the form was neither replaced nor reopened.
        assertSame(form, profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout).getView());
        // A refused request must leave no order on the server.
        assertEquals(0, orders(id).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingTheFormWhileItWorksDropsItsCallbacks() throws Exception {
        int id = signIn("Tshirt Leaving User");
        ProfileActivity profile = profile();
        View form = form(profile);
        // The order is sent at once; its answer waits on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        form.findViewById(R.id.button_register_foodcard).performClick();
        // Back, as the device's fragment manager takes it.
        profile.getFragmentManager().popBackStackImmediate();
        // Ten rounds of 200 ms of looper time plus 50 ms of real time give late answers and image
        // loads the chance to arrive after the fragment is gone.
        for (int i = 0; i < 10; i++) {
            // Picasso hands its results on in batches, 200 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // The order reached the server although the form was gone before its answer arrived.
        assertEquals(1, orders(id).size());
        // The back step removed the form from its container.
        assertEquals(null, profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesDownloadOpenFullScreenAndTurnOver() throws Exception {
        signIn("Tshirt Picture User");
        ProfileActivity profile = profile();
        View picture = form(profile).findViewById(R.id.image_view_tshirt);
        File front = new File(app().getFilesDir(), "festember17front.jpeg");
        File back = new File(app().getFilesDir(), "festember17back.jpeg");
        // Picasso hands its results on in batches, 200 ms apart.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Both files being non-empty means both downloads were written to app storage.
            return front.length() > 0 && back.length() > 0;
        });
        picture.performClick();
        // The full-screen view must open on the front.
        ImageView view = next(profile, TshirtDisplayActivity.class).findViewById(R.id.tshirt_view);
        assertTrue(showsFront(view));
        view.performClick();
        assertFalse(showsFront(view));
        view.performClick();
        assertTrue(showsFront(view));
    }

    /** The stand-in's front picture is blue in the middle, its back orange. */
    private static boolean showsFront(ImageView view) {
        Bitmap bitmap = bitmap(view);
        // Only the centre pixel is sampled, and it counts as the front when it holds more blue
        // than red.
        int middle = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.blue(middle) > Color.red(middle);
    }

    private static Bitmap bitmap(ImageView view) {
        // This throws ClassCastException if the view holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
