/*
 * Home screen: shows the menu fragment and, when an item is picked, opens the matching screen,
 * passing the event list to those that need it. All setup runs in onResume, not onCreate, so each
 * return to the screen locks the orientation, sets the layout, injects and attaches the presenter,
 * requests events and replaces the menu fragment. Messages given to showError appear as a short
 * toast.
 */
package org.jaldelia.app;

import syritec.AladdinHomeActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.ClusterListActivity;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventsPresenter;
import org.jaldelia.app.events.EventsView;
import org.jaldelia.app.feedback.FeedbackActivity;
import org.jaldelia.app.maps.MapsActivity;
import org.jaldelia.app.menu.MenuFragment;
import org.jaldelia.app.profile.ProfileActivity;
import org.jaldelia.app.schedule.ScheduleActivity;
import org.jaldelia.app.scoreboard.CollegeScoreboardActivity;
import org.jaldelia.app.upcoming.UpcomingEventsActivity;

public class MainActivity extends AppCompatActivity implements MenuFragment.MenuItemListener, EventsView {

    @Inject
    EventsPresenter presenter;

    /**
     * Shared with screens 0, 1 and 3; null until the intent or the presenter supplies a list.
     */
    private List<Event> events;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * This methods launches the selected activity and transitions to it, it is invoked by the Menu Fragment
     */
    @Override
    public final int selectItem(int i) {
        // Indices 0 to 8 each open one screen, marked with cloudOutAnimation and with the system
        // transition turned off by overridePendingTransition(0, 0). Other indices do nothing, and
        // the result is always 0.
        Intent intent;
        // Only a hint to the VM before the next screen is created.
        System.gc();
        switch (i) {
            case 0:
                intent = new Intent(MainActivity.this, UpcomingEventsActivity.class);
                // Screens 0, 1 and 3 get a copy of events as a parcelable list, so events must be
                // non-null by then.
                intent.putParcelableArrayListExtra(ImageLoader.eventsParcelableKey, new ArrayList<Event>(events));
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 1:
                intent = new Intent(MainActivity.this, ClusterListActivity.class);
                intent.putParcelableArrayListExtra(ImageLoader.eventsParcelableKey, new ArrayList<Event>(events));
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 2:
                intent = new Intent(MainActivity.this, CollegeScoreboardActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 3:
                intent = new Intent(MainActivity.this, ScheduleActivity.class);
                intent.putParcelableArrayListExtra(ImageLoader.eventsParcelableKey, new ArrayList<Event>(events));
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 4:
                intent = new Intent(MainActivity.this, ProfileActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 5:
                intent = new Intent(MainActivity.this, MapsActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 6:
                intent = new Intent(MainActivity.this, AladdinHomeActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 7:
                intent = new Intent(MainActivity.this, FeedbackActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
            case 8:
                intent = new Intent(MainActivity.this, ChatActivity.class);
                intent.putExtra("cloudOutAnimation", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                return 0;
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Only a MenuFragment in frameLayout with a pending handler and transition needs cleanup.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if(fragment instanceof MenuFragment) {
            MenuFragment menuFragment = (MenuFragment) fragment;
            if (menuFragment.handler != null && menuFragment.transitionRunnable != null) {
                // A null token removes every queued callback and message on that handler, so no
                // menu transition runs after leaving.
                menuFragment.handler.removeCallbacksAndMessages(null);
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onEventsLoaded(List<Event> events) {
        // Keeps the given list itself, not a copy; menu picks copy it into intents later.
        this.events = events;
    }

    @Override
    public final void showError(String msg){
        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the presenter null in place of this activity as its view.
        presenter.attachView(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Replaces the views from any earlier resume.
        setContentView(R.layout.activity_main);
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        //inject dependency
        ((JaldeliaApplication)getApplication()).component.inject(this);
        // Starts from the list in the launching intent; it may be null until onEventsLoaded is called
        // by the presenter.
        events = getIntent().getParcelableArrayListExtra(ImageLoader.eventsParcelableKey);

        // Must come after injection, or presenter is still null.
        presenter.attachView(this);
        // Called after attachView, so the presenter already has this view to report to.
        presenter.loadEvents();

        // replace rather than add, so repeated resumes keep one MenuFragment in frameLayout,
        // tagged with its class name.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, MenuFragment.newInstance(), MenuFragment.class.getName())
                .commit();
    }
}
