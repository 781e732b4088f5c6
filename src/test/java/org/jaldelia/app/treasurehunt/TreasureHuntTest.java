/*
 * Exercises the treasure hunt from the maps screen to its leaderboard. Location permission is
 * granted and sensors and GPS are faked. A fix and a compass reading then put a named treasure on
 * the radar, a tap at its screen position claims it, and the leaderboard lists the user with one
 * find. A second test drives the radar view alone to check where a treasure just west of south
 * lands on screen. A third reuses the shared left-while-loading check.
 */
package org.jaldelia.app.treasurehunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.Collections;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.maps.MapsActivity;
import org.jaldelia.app.scoreboard.CollegeScoreboardTest;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardActivity;
import org.jaldelia.app.treasurehunt.model.Treasure;
import org.jaldelia.app.treasurehunt.view.TreasureRadarView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

public class TreasureHuntTest extends AppTestBase {

    @Test
    public void treasureAheadIsShownClaimedByATapAndCountsOnTheLeaderboard() throws Exception {
        signIn("Treasure Hunter");
        // Permission is granted before the maps screen is built.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        maps.findViewById(R.id.button_treasure_hunt).performClick();
        Intent intent = shadowOf(maps).getNextStartedActivity();
        // Only create() runs here, so the sensors and GPS provider exist before resume registers
        // listeners.
        ActivityController<TreasureHuntActivity> controller =
                Robolectric.buildActivity(TreasureHuntActivity.class, intent).create();
        TreasureHuntActivity hunt = controller.get();
        // The device's sensors and GPS, there before the activity listens at resume.
        shadowOf(hunt.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(hunt.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(hunt.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Resuming registers listeners against the sensors just added, and visible() attaches the
        // window so views get a size and receive touches.
        controller.start().postCreate(null).resume().visible();
        // The treasures come from the server and must be loaded before the first fix is sent.
        waitFor(() -> !hunt.treasures.isEmpty());

        // About 44 m west of the "Clock Tower", facing east with the phone held upright.
        shadowOf(hunt.locationManager).simulateLocation(at(10.7604, 78.8153));
        // Gravity along the y axis alone means the phone is held upright.
        sendSensor(hunt, Sensor.TYPE_ACCELEROMETER, 0f, 9.81f, 0f);
        // The heading is derived from this field together with the gravity reading just sent.
        sendSensor(hunt, Sensor.TYPE_MAGNETIC_FIELD, -30f, -5f, 0f);
        // The fix reaches the listener through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the first treasure the radar currently shows.
        Treasure tower = hunt.radarView.getVisibleTreasure(0);
        assertEquals("Clock Tower", tower.name);

        int[] origin = new int[2];
        hunt.radarView.getLocationInWindow(origin);
        // screenX and screenY are relative to the radar view, so the view's window offset is
        // added. The extra 10 px puts the tap just past the treasure's recorded point.
        float x = origin[0] + (float) tower.screenX + 10, y = origin[1] + (float) tower.screenY + 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        hunt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        hunt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> "You found Clock Tower!".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(hunt).clickMenuItem(R.id.treasure_hunt_scoreboard);
        TreasureHuntScoreboardActivity board = next(hunt, TreasureHuntScoreboardActivity.class);
        String name = prefs().getString("username", "");
        // The board's texts are joined with "|", so this user's row with one find reads name|1|.
        waitFor(() -> shownText(board.getWindow().getDecorView()).contains(name + "|1|"));
    }

    @Test
    public void firstFixLaysOutATreasureJustAcrossSouth() {
        // A no-op listener, since only the treasure's layout is checked.
        TreasureRadarView radar = new TreasureRadarView(app(), position -> {});
        Location campus = at(10.761027, 78.814204);
        // 50 m away at a bearing of -175 degrees, within reach of the radar's starting location.
        Treasure treasure = new Treasure();
        // One degree of latitude is taken as 111320 m, and longitude is scaled by cos(latitude).
        // The point is about 50 m south and slightly west, at a bearing of 180 + 5 = 185, or -175
        // degrees.
        treasure.location = at(10.761027 - 50 * Math.cos(Math.toRadians(5)) / 111320,
                78.814204 - 50 * Math.sin(Math.toRadians(5)) / 111320 / Math.cos(Math.toRadians(10.76)));
        // The heading is set before the treasures and location, so the first fix lays the treasure
        // out against it.
        radar.setCompassBearing(170);
        radar.setTreasures(Collections.singletonList(treasure));

        // The first fix is what computes screenX for each treasure.
        radar.setCurrentLocation(campus);
        assertSame(treasure, radar.getVisibleTreasure(0));
        // 15 degrees right of the heading: right of the centre, still on the screen.
        float width = app().getResources().getDisplayMetrics().widthPixels;
        // width / 2 is the screen centre, so a treasure to the right of the heading must lie
        // between the centre and the right edge.
        assertTrue(treasure.screenX > width / 2 && treasure.screenX < width);
    }

    @Test
    public void leaderboardArrivingAfterTheUserLeftIsKept() throws Exception {
        CollegeScoreboardTest.leftWhileLoading(TreasureHuntScoreboardActivity.class);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void sendSensor(TreasureHuntActivity hunt, int type, float... values) {
        // Uses the sensor added at setup, so the event carries the same Sensor the activity
        // registered for.
        Sensor sensor = hunt.sensorManager.getDefaultSensor(type);
        shadowOf(hunt.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, values).build());
    }

    /** The texts of the view's TextViews in order, each followed by "|". */
    private static String shownText(View view) {
        // A TextView gives its own text. Groups recurse in child order and concatenate what their
        // children give, and any other view adds nothing.
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
