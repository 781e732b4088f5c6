package org.jaldelia.app.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.festember18.app.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.menu.MenuTest;
import org.jaldelia.app.profile.ProfileActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TshirtTest extends AppTestBase {

    /** The profile opened from the menu, its clouds run out. */
    private static ProfileActivity profile() {
        ProfileActivity profile = MenuTest.open(R.id.button_profile, ProfileActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return profile;
    }

    /** Opens the form from the profile's options menu; answers its view. */
    private static View form(ProfileActivity profile) throws Exception {
        shadowOf(profile).clickMenuItem(R.id.tshirt);
        waitFor(() -> profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout) != null);
        return profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout).getView();
    }

    private static List<JsonObject> orders(int userId) {
        List<JsonObject> mine = new ArrayList<>();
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
        assertEquals(View.INVISIBLE, form.findViewById(R.id.layout_for_tshirt).getVisibility());
        form.findViewById(R.id.button_register_foodcard).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        assertEquals(1, orders(id).size());
        assertEquals("550", orders(id).get(0).get("user_amount").getAsString());
        assertFalse(orders(id).get(0).has("user_tshirt_size"));
        assertTrue(form.findViewById(R.id.button_register_foodcard).isEnabled());

        form = form(profile);
        form.findViewById(R.id.button_550).performClick();
        form.findViewById(R.id.button_700).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_for_tshirt).getVisibility());
        ((NumberPicker) form.findViewById(R.id.size_selector)).setValue(3);
        form.findViewById(R.id.radiobutton_female).performClick();
        form.findViewById(R.id.button_register_foodcard).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        JsonObject order = orders(id).get(1);
        assertEquals("700", order.get("user_amount").getAsString());
        assertEquals("XL", order.get("user_tshirt_size").getAsString());
        assertEquals("female", order.get("user_gender").getAsString());
    }

    @Test
    public void refusedRegistrationKeepsTheFormAndSaysSo() throws Exception {
        int id = signIn("Tshirt Stale User");
        prefs().edit().putString("token", "stale").apply();
        ProfileActivity profile = profile();
        View form = form(profile);
        View register = form.findViewById(R.id.button_register_foodcard);
        register.performClick();
        assertFalse(register.isEnabled());
        waitFor(() -> register.isEnabled());
        assertEquals("Register failed: Please try again", ShadowToast.getTextOfLatestToast());
        assertSame(form, profile.getFragmentManager().findFragmentById(R.id.profileDetailsLayout).getView());
        assertEquals(0, orders(id).size());
    }

    @Test
    public void picturesOpenFullScreenAndTurnOver() throws Exception {
        signIn("Tshirt Picture User");
        picture("festember17front.jpeg", 80, 40);
        picture("festember17back.jpeg", 40, 80);
        ProfileActivity profile = profile();
        form(profile).findViewById(R.id.image_view_tshirt).performClick();
        ImageView view = next(profile, TshirtDisplayActivity.class).findViewById(R.id.tshirt_view);
        assertEquals(40, bitmap(view).getWidth());
        view.performClick();
        assertEquals(20, bitmap(view).getWidth());
        view.performClick();
        assertEquals(40, bitmap(view).getWidth());
    }

    /** Fills a picture cache file as the loader does once a picture is downloaded. */
    private static void picture(String name, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), name))) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
