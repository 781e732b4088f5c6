/*
 * Drives MapsActivity as if opened from the home menu: first its delayed action bar, then the
 * campus button with and without an app that can view geo links, then the treasure hunt button.
 * The package manager's shadow is changed partway through. The first campus click therefore finds
 * no handler, and the second finds one.
 */
package org.jaldelia.app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.festember18.app.R;

import java.time.Duration;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.treasurehunt.TreasureHuntActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MapsTest extends AppTestBase {

    @Test
    public void campusOpensInAMapsAppThroughAChooserAndTheHuntStarts() {
        // The cloudOutAnimation extra is the one the home menu sets. With it, the action bar
        // starts hidden and shows only after a second of main looper time has passed.
        Intent fromMenu = new Intent(app(), MapsActivity.class).putExtra("cloudOutAnimation", true);
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, fromMenu).setup().get();
        assertFalse(maps.getSupportActionBar().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(maps.getSupportActionBar().isShowing());

        // Without a maps app nothing is started and the user is told.
        maps.findViewById(R.id.button_show_campus).performClick();
        assertNull(shadowOf(maps).getNextStartedActivity());
        assertEquals("You do not have a maps app installed", ShadowToast.getTextOfLatestToast());

        // Registers an activity that answers ACTION_VIEW in the default category with the geo
        // scheme. Only once both the activity and its filter exist does the campus button's intent
        // resolve.
        ComponentName mapsApp = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(mapsApp);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(mapsApp, geo);
        maps.findViewById(R.id.button_show_campus).performClick();
        // The view intent comes wrapped in a chooser, so EXTRA_INTENT is unwrapped before its
        // action and data are checked. startsWith allows for anything appended after the
        // coordinates.
        Intent chooser = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("geo:10.761027,78.814204"));

        maps.findViewById(R.id.button_treasure_hunt).performClick();
        assertEquals(TreasureHuntActivity.class.getName(),
                shadowOf(maps).getNextStartedActivity().getComponent().getClassName());
    }
}
