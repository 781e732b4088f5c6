/*
 * Shows the filter spinners and the list of upcoming events, and reports every filter choice to
 * the hosting activity. newInstance stores the list in a static field, which onCreateView reads to
 * build the cluster and venue choices. The host must implement UpcomingEventsListener, which
 * onAttach checks, and its showEvents fills emptyText and upcomingRecyclerView. Each spinner
 * selection updates one of cluster, venue or hours and sends all three to onFilterChanged.
 */
package org.jaldelia.app.upcoming;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.events.Event;

public class UpcomingEventsFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and holds the list from the latest newInstance
     * call.
     */
    private static List<Event> events;
    private String venue;
    private String cluster;
    private int hours;

    /**
     * Set in onAttach, which runs before onCreateView, where the listener is first used.
     */
    UpcomingEventsListener listener;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.spinner_venue)
    Spinner spinnerVenue;
    @BindView(R.id.spinner_cluster)
    Spinner spinnerCluster;
    @BindView(R.id.spinner_time)
    Spinner spinnerTime;
    @BindView(R.id.upcomingEventsList)
    RecyclerView upcomingRecyclerView;

    public static UpcomingEventsFragment newInstance(List<Event> list) {
        events = list;
        // A null list becomes empty, so onCreateView can iterate over it without a null check.
        if (list == null)
            events = new ArrayList<>();
        return new UpcomingEventsFragment();
    }

    public interface UpcomingEventsListener {
        void onFilterChanged(String cluster, String venue, int hours);

        void onEventSelected(Event e);
    }

    /**
     * Shows the action bar and titles it "Upcoming".
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Upcoming");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_events, container, false);

        ButterKnife.bind(this, view);

        List<String> venues = new ArrayList<>(), clusters = new ArrayList<>();

        // Defaults match spinner position 0: "All" for cluster and venue, "1 hour" for the time.
        venue = "All";
        cluster = "All";
        hours = 1;
        // Collects distinct clusters and venues in first-seen order; contains makes this quadratic
        // in the number of distinct values. Example: clusters A, B, A give A, B, and the insert at
        // 0 below turns that into All, A, B.
        for (Event event : events) {
            if (!clusters.contains(event.getCluster())) {
                clusters.add(event.getCluster());
            }
            if (!venues.contains(event.getVenue())) {
                venues.add(event.getVenue());
            }
        }

        // This local list shadows the hours field inside the method, which is why the listeners
        // write UpcomingEventsFragment.this.hours.
        List<String> hours = new ArrayList<>();
        hours.add("1 hour");
        hours.add("2 hours");
        // Inserting "All" at position 0 keeps the default selection in step with the "All"
        // defaults set above.
        clusters.add(0,"All");
        venues.add(0,"All");

        ArrayAdapter<String> clustersAdapter = new ArrayAdapter<>(getActivity(), R.layout.upcoming_spinner_item, clusters);
        ArrayAdapter<String> venuesAdapter = new ArrayAdapter<>(getActivity(), R.layout.upcoming_spinner_item, venues);
        ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(getActivity(), R.layout.upcoming_spinner_item, hours);
        spinnerCluster.setAdapter(clustersAdapter);
        spinnerCluster.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the chosen label, so the cluster string is sent exactly as shown,
                // including "All".
                cluster = parent.getItemAtPosition(position).toString();
                listener.onFilterChanged(cluster, venue, UpcomingEventsFragment.this.hours);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerVenue.setAdapter(venuesAdapter);
        spinnerVenue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                venue = parent.getItemAtPosition(position).toString();
                listener.onFilterChanged(cluster, venue, UpcomingEventsFragment.this.hours);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerTime.setAdapter(hoursAdapter);
        spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "1 hour" and position 1 is "2 hours", so hours becomes 1 or 2.
                UpcomingEventsFragment.this.hours = 1 + position;
                listener.onFilterChanged(cluster, venue,UpcomingEventsFragment.this.hours);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Requests a first load with the defaults; a spinner's first selection callback may then
        // send the same filters again.
        listener.onFilterChanged(cluster, venue, UpcomingEventsFragment.this.hours);
        return view;

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof UpcomingEventsListener) {
            listener = (UpcomingEventsListener) context;
        } else {
            // A host that does not implement the listener fails here, at attach time.
            throw new RuntimeException(context.toString()
                    + " must implement UpcomingEventsListener");
        }
    }

}
