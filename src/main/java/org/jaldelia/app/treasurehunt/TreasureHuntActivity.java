/*
 * The treasure hunt screen joins location, motion sensors and the presenter to two views built in
 * code. onCreate adds the radar and compass, asks for location permission if needed, and has the
 * presenter load treasures. showTreasures stores the list and passes it to both views. Sensors and
 * location updates are registered in onResume and removed in onPause, so they run only while the
 * screen is in the foreground. Every fix, and every heading computed from accelerometer plus
 * magnetometer readings, is pushed to both views. A tapped radar treasure is claimed by its id.
 */
package org.jaldelia.app.treasurehunt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardActivity;
import org.jaldelia.app.treasurehunt.model.Treasure;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntInterface;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntView;
import org.jaldelia.app.treasurehunt.view.CompassView;
import org.jaldelia.app.treasurehunt.view.TreasureRadarView;

/**
 * Treasure hunt screen: the radar across the whole window with the compass dial over it, both fed
 * the location and the heading; a tapped treasure is claimed.
 */
public class TreasureHuntActivity extends AppCompatActivity implements TreasureHuntView,
        TreasureRadarView.TreasureSelectListener, LocationListener, SensorEventListener {

    /**
     * Request code sent with the location permission request.
     */
    private static final int LOCATION_REQUEST = 1;

    /**
     * Set by component.inject(this) in onCreate, before attachView uses it.
     */
    @Inject
    TreasureHuntInterface presenter;

    TreasureRadarView radarView;
    CompassView compassView;
    LocationManager locationManager;
    SensorManager sensorManager;
    /**
     * Starts empty, so a fix that arrives before the presenter answers gives the radar an empty
     * list; showTreasures replaces it.
     */
    List<Treasure> treasures = new ArrayList<>();
    /**
     * Latest accelerometer and magnetometer readings; each stays null until its sensor has
     * reported once.
     */
    float[] gravity, geomagnetic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window covers the whole screen; the content starts below the action bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_treasure_hunt);
        getSupportActionBar().setTitle("Treasure Hunt");
        ((JaldeliaApplication) getApplication()).component.inject(this);

        // The radar is added first and the compass second, so the compass draws on top inside the
        // FrameLayout.
        radarView = new TreasureRadarView(this, this);
        compassView = new CompassView(this);
        FrameLayout layout = findViewById(R.id.treasureHuntLayout);
        layout.addView(radarView);
        layout.addView(compassView);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The request does not block: onCreate carries on, and updates start only in a later
        // onResume where the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);

        // The view is attached before loading so the result has a target.
        presenter.attachView(this);
        presenter.loadTreasures();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors report at the UI rate into the same listener, which tells them apart by
        // sensor type.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering this listener stops both sensors; removeUpdates ends every provider's
        // registration.
        sensorManager.unregisterListener(this);
        locationManager.removeUpdates(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity once it is destroyed.
        presenter.attachView(null);
    }

    /**
     * Runs at every resume, which also follows the permission dialog, so a grant takes effect at
     * once.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Each enabled provider, for example gps and network, gets its own registration at
            // 1000 ms and 1 m minimums, and all of them feed onLocationChanged.
            for (String provider : locationManager.getProviders(true))
                locationManager.requestLocationUpdates(provider, 1000, 1, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The location is set before the treasures, so the radar filters by this fix.
        radarView.setCurrentLocation(location);
        // The radar keeps only the treasures near the location it has when given them, so they
        // are given again at every fix.
        radarView.setTreasures(treasures);
        compassView.location = location;
        // Marks that a fix exists, then invalidate asks the compass to redraw with it.
        compassView.hasLocation = true;
        compassView.invalidate();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any event that is not from the accelerometer is taken as magnetic, since only those two
        // sensors are registered. clone keeps a copy that outlives the event.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            gravity = event.values.clone();
        else
            geomagnetic = event.values.clone();
        // These buffers are allocated fresh for every event.
        float[] rotation = new float[9], remapped = new float[9], orientation = new float[3];
        // getRotationMatrix returns false when the readings are unusable, for example in free
        // fall; the heading then keeps its last value.
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            // The phone is held upright like a camera, so the heading is where its back faces; in
            // degrees, -180..180 like Location.bearingTo.
            SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped);
            SensorManager.getOrientation(remapped, orientation);
            // orientation[0] is the azimuth in radians, -π..π; for example, π/2 becomes 90, facing
            // east.
            float heading = (float) Math.toDegrees(orientation[0]);
            radarView.setCompassBearing(heading);
            compassView.setCompassBearing(heading);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void showTreasures(List<Treasure> treasures) {
        // The list is kept so onLocationChanged can pass it to the radar again at each fix.
        this.treasures = treasures;
        radarView.setTreasures(treasures);
        compassView.setTreasures(treasures);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTreasureSelected(int position) {
        // position indexes the radar's visible subset, not this.treasures, so the id is looked up
        // through the radar.
        presenter.claimTreasure(radarView.getVisibleTreasure(position).id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.treasure_hunt_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the scoreboard item is handled here; other items go to the superclass.
        if (item.getItemId() == R.id.treasure_hunt_scoreboard) {
            startActivity(new Intent(this, TreasureHuntScoreboardActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
