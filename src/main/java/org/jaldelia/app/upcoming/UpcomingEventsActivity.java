/*
 * Hosts the upcoming-events screen: onCreate reads the event list from the launching intent,
 * injects and attaches the presenter, and puts in an UpcomingEventsFragment built from that list.
 * The fragment reports filter changes through onFilterChanged, which asks the presenter to reload,
 * and the presenter answers through showEvents. onResume plays a one-time cloud animation when the
 * intent asks for it.
 */
package org.jaldelia.app.upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.festember18.app.R;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;
import org.jaldelia.app.events.EventDetailsActivity;
import org.jaldelia.app.main.CloudsViewReverse;

public class UpcomingEventsActivity extends AppCompatActivity implements UpcomingEventsFragment.UpcomingEventsListener, UpcomingEventsView {

    @Inject
    UpcomingEventsPresenter presenter;
    List<Event> events;
    /**
     * Set on the first onResume whether or not the animation ran, so later resumes never replay
     * it.
     */
    private boolean animationPlayed = false;

    @Override
    protected void onResume() {
        Intent intent = getIntent();

        boolean animationFlag = false;
        if (intent != null) {
            animationFlag = intent.getBooleanExtra("cloudOutAnimation", false);
        }

        if (!animationPlayed) {
            if (animationFlag) {
                getSupportActionBar().hide();
                CloudsViewReverse clouds = this.findViewById(R.id.cloud_out);
                clouds.restartAnimation();
                clouds.createClouds();
                clouds.setMode(1);
                // The clouds object runs on its own thread; after 1000 ms the runnable interrupts
                // that thread and shows the action bar again.
                Thread th = new Thread(clouds);
                th.start();
                new Handler().postDelayed(new AnimationStopRunnable(this, th, clouds), 1000);
            }
            animationPlayed = true;
        }

        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_events);

        Intent i = getIntent();
        // May be null if the intent lacks the extra; newInstance then uses an empty list instead.
        events = i.getParcelableArrayListExtra(ImageLoader.eventsParcelableKey);
        ((JaldeliaApplication) getApplication()).component.inject(this);

        // presenter is set only by the inject call just above, so this call must come after it.
        presenter.attachView(this);

        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.card_fade_in, R.animator.card_fade_out, R.animator.card_fade_in, R.animator.card_fade_out)
                .replace(R.id.upcomingEventsFrameLayout,UpcomingEventsFragment.newInstance(events),UpcomingEventsFragment.class.getName()).commit();
    }

    @Override
    public final void onEventSelected(Event event) {
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra("EVENT ID", event);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 is handled. The returned event replaces any event
        // whose name matches after EventClusters.normalize.
        if (requestCode == 1 && resultCode == 1) {
            Event event = data.getParcelableExtra(ImageLoader.eventParcelableKey);
            Observable.fromIterable(events)
                    .filter(e -> !EventClusters.normalize(e.eventName).equals(EventClusters.normalize(event.eventName)))
                    .toList().subscribe(new NewEventConsumer(this, event));
        }
    }

    /**
     * Orders events by normalized name; NewEventConsumer uses it to sort the list after adding an
     * event.
     */
    static final int compareByName(Event a, Event b) {
        return EventClusters.normalize(a.eventName).compareTo(EventClusters.normalize(b.eventName));
    }

    @Override
    public final void onFilterChanged(String cluster, String venue, int hours) {
        presenter.loadEvents(cluster, venue, hours);
    }

    @Override
    public final void showEvents(List<Event> list) {
        // The fragment is found by the class-name tag given in onCreate; if it is not there, the
        // list is dropped.
        UpcomingEventsFragment fragUpcoming = (UpcomingEventsFragment) getSupportFragmentManager().findFragmentByTag(UpcomingEventsFragment.class.getName());
        if (fragUpcoming != null) {
            // An empty list shows the empty-state text. A new adapter and layout manager are set
            // on every call.
            if (list.size() == 0) fragUpcoming.emptyText.setVisibility(View.VISIBLE);
            else fragUpcoming.emptyText.setVisibility(View.INVISIBLE);
            fragUpcoming.upcomingRecyclerView.setAdapter(new UpcomingEventsAdapter(list, fragUpcoming.listener));
            fragUpcoming.upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(fragUpcoming.getActivity()));
        }
    }
}
