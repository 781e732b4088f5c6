/*
 * Hosts the cluster browsing flow. It takes the event list from the launching intent, shows a
 * ClusterFragment for it, and swaps in a ClusterEventsFragment when a cluster is picked. On the
 * first resume it can play a cloud-out animation on a background thread, which CloudsStopRunnable
 * ends one second later.
 */
package org.jaldelia.app.events;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.festember18.app.R;

import java.util.List;

import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.main.CloudsViewReverse;

public class ClusterListActivity extends AppCompatActivity implements ClusterFragment.ClusterListener {

    private List<Event> events;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cluster_list);
        Intent intent = getIntent();
        events = intent.getParcelableArrayListExtra(ImageLoader.eventsParcelableKey);
        // The cluster list is added without a back-stack entry, so it is the bottom screen and
        // back from it leaves the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.animator.card_fade_in, R.animator.card_fade_out,
                        R.animator.card_fade_in, R.animator.card_fade_out)
                .replace(R.id.clusterListFrameLayout, ClusterFragment.newInstance(events, this),
                        ClusterFragment.class.getName())
                .commit();
    }

    @Override
    public void onClusterSelected(String cluster) {
        // Adding to the back stack makes back return from a cluster's events to the cluster list.
        // The same full events list is passed on to be filtered there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.clusterListFrameLayout, ClusterEventsFragment.newInstance(events, cluster), ClusterEventsFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Held per activity instance and not saved, so a recreated activity can play the animation
     * again.
     */
    private boolean cloudAnimationPlayed = false;

    @Override
    protected void onResume() {
        Intent i = getIntent();
        if (!cloudAnimationPlayed) {
            // Only an intent extra "cloudOutAnimation" set to true starts the animation. The flag
            // is set either way, so later resumes skip this block.
            boolean cloudOut = (i != null) && i.getBooleanExtra("cloudOutAnimation", false);
            if (cloudOut) {
                getSupportActionBar().hide();
                CloudsViewReverse v = findViewById(R.id.cloud_out);
                v.restartAnimation();
                v.createClouds();
                v.setMode(1);


                Thread cloudThread = new Thread(v);
                cloudThread.start();
                Handler cloudsStopHandler = new Handler();
                // The Handler is created here on the main thread, so the stop runnable runs there
                // 1000 ms after the thread starts.
                cloudsStopHandler.postDelayed(new CloudsStopRunnable(this, cloudThread, v), 1000);
            }
            cloudAnimationPlayed = true;
        }
        super.onResume();
    }

}
