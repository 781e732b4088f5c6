/*
 * Hosts the schedule screen. It starts from an event list passed in the launching intent, lets the
 * schedule presenter derive the cluster names and a filtered list, and rebuilds a four-tab day
 * pager each time events are shown. Refresh asks the events presenter to reload and shows a
 * blocking dialog until onEventsLoaded or showError dismisses it. Picking a cluster menu item
 * refilters the full list, and returning from the details screen replaces an event by name. Both
 * presenters are detached in onPause and reattached in onResume.
 */
package org.jaldelia.app.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;
import org.jaldelia.app.events.EventDetailsActivity;
import org.jaldelia.app.events.EventsPresenter;
import org.jaldelia.app.events.EventsView;
import org.jaldelia.app.main.CloudsViewReverse;

public class ScheduleActivity extends AppCompatActivity implements EventsView, ScheduleFragment.ScheduleEventClickListener, ScheduleView {


    /**
     * Non-cancelable and titleless, so the user cannot dismiss it while a refresh is pending; only
     * the load callbacks close it.
     */
    Dialog loadingDialog;

    private List<Event> events = new ArrayList<>();
    /**
     * Last list handed to showEvents; the day fragments are built from it.
     */
    private List<Event> dayEvents;

    /**
     * Filled by showClusters with "All" first; the menu item ids are indexes into this list.
     */
    private List<String> clusterNames;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab to reselect after the pager is rebuilt; it starts at the second tab and is captured
     * before a refresh, so the user stays on the same day.
     */
    private int selectedTab = 1;

    @Inject
    EventsPresenter eventsPresenter;

    @Inject
    SchedulePresenter schedulePresenter;

    /**
     * Lets the cloud animation play at most once per activity instance, although onResume runs
     * repeatedly.
     */
    private boolean animationPlayed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);


        // Retrieve the parcelable here
        events = getIntent().getParcelableArrayListExtra(ImageLoader.eventsParcelableKey);

        // A missing extra falls back to an empty list, so later filtering works on an empty list
        // rather than on null.
        if (events == null) {
            events = new ArrayList<>();
            dayEvents = events;
        }

        // Views must be bound before the presenter calls below, because showEvents writes into
        // tabLayout and viewPager.
        ButterKnife.bind(this);

        ((JaldeliaApplication) getApplication()).component.inject(this);

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The views are attached before loadEvents, because loadEvents does nothing when no view
        // is attached.
        eventsPresenter.attachView(this);

        schedulePresenter.attachView(this);
        schedulePresenter.loadEvents(events);
    }

    @Override
    public final void onEventClick(Event event) {
        Intent eventDetailIntent = new Intent(this, EventDetailsActivity.class);
        eventDetailIntent.putExtra("EVENT ID", event);
        startActivityForResult(eventDetailIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 marks the details screen, and only result code 1 carries an edited event
        // back.
        if (requestCode == 1 && resultCode == 1) {
            Event returnedEvent = data.getParcelableExtra(ImageLoader.eventParcelableKey);

            // Drops every event whose normalized name matches the returned one, so the edited copy
            // replaces it instead of appearing twice; with no scheduler given, the subscribe runs
            // synchronously on this thread.
            Observable.fromIterable(events).filter(event1 -> !EventClusters.normalize(event1.eventName)
                    .equals(EventClusters.normalize(returnedEvent.eventName))).toList()
                    .subscribe(new AddEventConsumer(this, returnedEvent));
        }
    }

    /**
     * Orders events by normalized name; AddEventConsumer uses it to keep the list alphabetical
     * after an insert.
     */
    static final int compareByTitle(Event o1, Event o2) {
        return EventClusters.normalize(o1.eventName).compareTo(EventClusters.normalize(o2.eventName));
    }

    @Override
    public final void onEventsLoaded(List<Event> events) {
        loadingDialog.dismiss();
        // Both fields now point at the same freshly loaded list, which replaces the one from the
        // intent.
        this.events = events;
        this.dayEvents = this.events;

        schedulePresenter.loadEvents(this.events);
    }

    @Override
    public final void showError(String message) {
        loadingDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.schedule_menu, menu);
        // Takes the submenu of the second item in the inflated menu and replaces its items each
        // time the menu is rebuilt.
        SubMenu clusterSubMenu = menu.getItem(1).getSubMenu();
        clusterSubMenu.clear();

        // Item id i is the index into clusterNames, which onOptionsItemSelected relies on; three
        // clusters, for example, give ids 0, 1 and 2.
        for (int i = 0; i < clusterNames.size(); i++)
            clusterSubMenu.add(0, i, 0, clusterNames.get(i));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selectedItemId = item.getItemId();
        switch (selectedItemId) {
            case R.id.refresh_button:
                // Stored before the reload so that showEvents can reselect this tab when the fresh
                // list arrives.
                selectedTab = tabLayout.getSelectedTabPosition();
                eventsPresenter.loadEvents();
                loadingDialog.show();
                return true;

            default:
                // Any other id inside clusterNames' range is a cluster choice; filtering always
                // starts from the full events list, not from the subset currently shown.
                if (selectedItemId < clusterNames.size() && selectedItemId >= 0) {
                    schedulePresenter.filterByCluster(events, clusterNames.get(selectedItemId));
                    return true;
                }
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public final void showEvents(List<Event> events) {
        dayEvents = events;
        // A new adapter and four new fragment instances are created on every call, whether it
        // comes from a load, a refresh or a filter change.
        DayPagerAdapter viewPagerAdapter = new DayPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < 4; i++) {
            // Every fragment receives the same list; DaySchedulePresenterImpl does the split by
            // day later, using dayIndex.
            ScheduleFragment scheduleFragment = ScheduleFragment.newInstance(dayEvents);
            scheduleFragment.dayIndex = i;
            // Tabs are numbered from zero, so they read Day 0 to Day 3.
            String title = "Day " + i;
            viewPagerAdapter.fragments.add(scheduleFragment);
            viewPagerAdapter.titles.add(title);
        }

        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // getTabAt returns null for a position out of range, which is why the result is checked.
        TabLayout.Tab lastTab = tabLayout.getTabAt(selectedTab);

        if (lastTab != null)
            lastTab.select();


    }

    @Override
    public final void showClusters(List<String> clusters) {
        this.clusterNames = clusters;
        // Makes onCreateOptionsMenu run again, so the submenu lists the new clusters.
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears both presenters' view references while the activity is paused; onResume restores
        // them.
        eventsPresenter.attachView(null);
        schedulePresenter.attachView(null);
    }

    @Override
    protected void onResume() {
        Intent intent = getIntent();
        if (!animationPlayed) {
            // The animation starts only when the intent extra cloudOutAnimation is true.
            boolean startAnimation = intent != null && intent.getBooleanExtra("cloudOutAnimation", false);
            if (startAnimation) {
                getSupportActionBar().hide();
                CloudsViewReverse cloudsViewReverse = findViewById(R.id.cloud_out);
                cloudsViewReverse.restartAnimation();
                cloudsViewReverse.createClouds();
                cloudsViewReverse.setMode(1);
                // The clouds view is a Runnable driven on its own thread; CloudAnimationEndTask,
                // posted on a Handler for this thread, interrupts it after 1000 ms.
                Thread cloudsThread = new Thread(cloudsViewReverse);
                cloudsThread.start();

                new Handler().postDelayed(new CloudAnimationEndTask(this, cloudsThread, cloudsViewReverse), 1000);
            }
            // Set even when no animation was asked for, so the extra is checked only on the first
            // resume.
            animationPlayed = true;
        }
        super.onResume();
        eventsPresenter.attachView(this);
        schedulePresenter.attachView(this);
    }
}
