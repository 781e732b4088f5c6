/*
 * Shows the events of one category in a list, passes them to the injected presenter for filtering,
 * and opens a details screen when an event is tapped. The event list and the category live in
 * static fields set by newInstance, so newInstance must run before the view is built, and all
 * instances share these fields. When the details screen returns an edited event, the list is
 * rebuilt with that event swapped in. The rebuilt list is sorted by AddEventConsumer, which then
 * calls showEvents again.
 */
package org.jaldelia.app.events;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.festember18.app.R;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;

public class ClusterEventsFragment extends Fragment implements ClusterEventsView, OnEventClickListener {

    @Inject
    ClusterPresenter presenter;
    RecyclerView eventList;

    private EventListAdapter adapter;

    /**
     * Static so the values set in newInstance reach onCreateView. showEvents also overwrites
     * events, so the swap in onActivityResult works on the latest list shown.
     */
    private static List<Event> events;
    private static String category;

    public ClusterEventsFragment() {
    }

    public static ClusterEventsFragment newInstance(List<Event> eventsToShow, String categoryName) {
        ClusterEventsFragment.events = eventsToShow;
        ClusterEventsFragment.category = categoryName;
        return new ClusterEventsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here so that presenter is set before onCreateView uses it.
        super.onCreate(savedInstanceState);
        ((JaldeliaApplication) getActivity().getApplication()).component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);

        eventList = view.findViewById(R.id.eventlist);

        // The view is attached before filterByCluster runs, so the presenter already holds this
        // view during filtering.
        presenter.attachView(this);

        presenter.filterByCluster(events, category);

        return view;
    }

    @Override
    public void showEvents(List<Event> events) {
        ClusterEventsFragment.events = events;
        // Each call builds a new adapter and a new layout manager instead of updating the previous
        // adapter.
        adapter = new EventListAdapter(events, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        eventList.setLayoutManager(layoutManager);
        eventList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from holding this fragment once its views are gone.
        presenter.attachView(null);
    }

    @Override
    public void onEventClick(Event event) {
        Intent intent = new Intent(getActivity(), EventDetailsActivity.class);
        intent.putExtra("EVENT ID", event);
        // Request code 1 is the value that onActivityResult checks for.
        startActivityForResult(intent, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must be 1. Any other request or result, such as a cancelled details screen,
        // leaves the list unchanged.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Event alterEvent = data.getParcelableExtra(ImageLoader.eventParcelableKey);
                // replace the event with the same key by the returned one and keep the list sorted

                Observable.fromIterable(ClusterEventsFragment.events)
                        .filter(item -> !EventClusters.clusterKey(item.eventName)
                                .equals(EventClusters.clusterKey(alterEvent.eventName)))
                        .toList()
                        .subscribe(new AddEventConsumer(this, alterEvent));

            }
        }
    }

    /**
     * Orders two events by the natural order of the cluster keys of their event names;
     * AddEventConsumer uses it as the sort order.
     */
    @SuppressWarnings("unused")
    static int compareEvents(Event eventOne, Event eventTwo){
        return EventClusters.clusterKey(eventOne.eventName).compareTo(EventClusters.clusterKey(eventTwo.eventName));
    }
}
