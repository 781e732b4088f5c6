package org.jaldelia.app.maps;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.festember18.app.R;

import org.jaldelia.app.main.CloudsViewReverse;
import org.jaldelia.app.treasurehunt.TreasureHuntActivity;

/**
 * Map screen: shows the campus in the device's maps app, or starts the treasure hunt.
 */
public class MapsActivity extends AppCompatActivity {

    /**
     * Per instance, so a recreated activity starts from false and may play the animation again.
     */
    private boolean animationPlayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        getSupportActionBar().setTitle("Map");
    }

    /**
     * Opens a maps app at the campus (the radar's default location) through a chooser.
     */
    public void showCampus(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Latitude,longitude, repeated as the query so maps apps place a marker at that point.
        intent.setData(Uri.parse("geo:10.761027,78.814204?q=10.761027,78.814204"));
        // Resolution is checked on the plain intent, because a chooser intent always resolves to
        // the system chooser.
        Intent chooser = Intent.createChooser(intent, "Choose app to view the map");

        // no activity resolves the intent when no maps app is installed
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        if (componentName != null) {
            startActivity(chooser);
        } else {
            Toast.makeText(this, "You do not have a maps app installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void startTreasureHunt(View v) {
        startActivity(new Intent(this, TreasureHuntActivity.class));
    }

    @Override
    protected void onResume() {
        Intent intent = getIntent();
        // Plays the cloud-out opening once per instance, when the menu started this screen.
        if (!animationPlayed) {
            // A null intent or a missing extra means no animation is played.
            boolean cloudOutAnimation = (intent != null) && intent.getBooleanExtra("cloudOutAnimation", false);
            if (cloudOutAnimation) {
                getSupportActionBar().hide();
                final CloudsViewReverse cloudsView = findViewById(R.id.cloud_out);
                cloudsView.restartAnimation();
                cloudsView.createClouds();
                cloudsView.setMode(1);
                final Thread thread = new Thread(cloudsView);
                thread.start();

                // Created on the main thread during onResume, so the delayed block runs on the UI
                // thread, where the action bar may be touched.
                Handler handler = new Handler();
                // After 1 second the thread is stopped, the action bar shown and the clouds moved
                // to mode 2.
                handler.postDelayed(() -> {
                    thread.interrupt();
                    getSupportActionBar().show();
                    cloudsView.setMode(2);
                }, 1000);
            }
            // Set even when no animation ran, so a later resume never starts one.
            animationPlayed = true;
        }
        super.onResume();
    }
}
