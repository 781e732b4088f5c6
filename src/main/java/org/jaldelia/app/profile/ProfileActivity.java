/*
 * Profile screen that hosts ProfileFragment and plays an optional cloud-out animation on entry.
 * Its menu handles logout, contact and sponsor links, and t-shirt registration. Preferences are
 * injected in onCreate and cleared on logout before LoginActivity starts as a new task. When the
 * launching intent asks for the animation, onResume hides the action bar, runs the
 * CloudsViewReverse on its own thread and posts CloudAnimationRunnable to stop it and restore the
 * bar one second later.
 */
package org.jaldelia.app.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.festember18.app.R;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.login.LoginActivity;
import org.jaldelia.app.main.CloudsViewReverse;
import org.jaldelia.app.tshirt.TshirtRegFragment;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Makes the animation play only on the first onResume of this instance; the flag is not saved,
     * so a recreated activity with the same intent plays it again.
     */
    private boolean animationPlayed = false;

    @Inject
    SharedPreferences preferences;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Profile Details");
        JaldeliaApplication application = (JaldeliaApplication) getApplication();
        // Injection happens after setContentView; preferences is first needed by the logout menu
        // item.
        application.component.inject(this);

        ProfileFragment profileFragment = ProfileFragment.newInstance();
        // After a recreate the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.card_fade_in,R.animator.card_fade_out,R.animator.card_fade_in,R.animator.card_fade_out).add(R.id.profileDetailsLayout, profileFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        switch (id) {
            case R.id.logout:
                // Every key is cleared, then CLEAR_TASK together with NEW_TASK removes the task's
                // activities, so Back cannot return to the profile.
                preferences.edit().clear().apply();

                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK );
                startActivity(intent);
                finish();
                break;

            case R.id.contact:
                // Opens the URL from the string resource in whatever app handles ACTION_VIEW; if
                // no app can handle it, startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contacts_url)));
                startActivity(i);
                break;
            case R.id.sponsors:
                Intent sponsorsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sponsers_url)));
                startActivity(sponsorsIntent);
                break;
            // Uses the platform fragment manager, while ProfileFragment goes through the support
            // one, so the two fragments sit in separate managers over the same container.
            case R.id.tshirt:
                // Its success path returns through onBackPressed, which pops this back stack entry.
                getFragmentManager().beginTransaction().add(R.id.profileDetailsLayout, new TshirtRegFragment()).addToBackStack(null).commit();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        Intent intent = getIntent();
        if (!animationPlayed) {
            // A null intent or a missing extra means no animation.
            boolean cloudOutAnimation = (intent != null) && intent.getBooleanExtra("cloudOutAnimation", false);
            if (cloudOutAnimation) {
                getSupportActionBar().hide();
                CloudsViewReverse cloudsView = findViewById(R.id.cloud_out);
                cloudsView.restartAnimation();
                cloudsView.createClouds();
                cloudsView.setMode(1);
                // CloudsViewReverse is itself a Runnable and keeps running on this thread until
                // CloudAnimationRunnable interrupts it.
                Thread thread = new Thread(cloudsView);
                thread.start();

                Handler handler = new Handler();
                // The Handler is created on the main thread, so after 1000 ms the runnable
                // restores the action bar on the UI thread.
                handler.postDelayed(new CloudAnimationRunnable(this, thread, cloudsView), 1000);


            }
            animationPlayed = true;
        }
        super.onResume();
    }

}
