/*
 * Shows one day of the schedule in a list. onCreateView attaches the injected day presenter and
 * asks it to load this fragment's day from the shared event list; the presenter answers through
 * showEvents with the filtered, sorted result. Clicks travel from the adapter through
 * FragmentEventClickListener to the listener taken from the host in onAttach. A host that does not
 * implement ScheduleEventClickListener makes attaching throw.
 */
package org.jaldelia.app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.events.Event;

public final class ScheduleFragment extends Fragment implements DayView {


    /**
     * Static, so every instance shares one list; each newInstance call overwrites it, and
     * fragments read it when their view is created.
     */
    private static List<Event> events;

    /**
     * Package-private and set directly after newInstance; it is not kept in the arguments bundle,
     * but in the saved state, so a recreated fragment shows the same day.
     */
    int dayIndex;

    /**
     * The host context, set in onAttach; package-private so FragmentEventClickListener can reach
     * it.
     */
    ScheduleEventClickListener listener;


    private TextView emptyView;
    private RecyclerView recyclerView;

    @Inject
    DaySchedulePresenter presenter;

    public static ScheduleFragment newInstance(List<Event> events) {
        ScheduleFragment fragment = new ScheduleFragment();
        // Stores the list for the whole class rather than in the fragment's arguments.
        ScheduleFragment.events = events;

        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ScheduleEventClickListener)
            listener = (ScheduleEventClickListener) context;
        else
            throw new ClassCastException("Must implement ScheduleEventClickListener");

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((JaldeliaApplication) getActivity().getApplication()).component.inject(this);
        // Restores the day after recreation, replacing the 0 that a fresh instance has.
        if (savedInstanceState != null)
            dayIndex = savedInstanceState.getInt("dayIndex");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dayIndex", dayIndex);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);

        emptyView = view.findViewById(R.id.emptyText);
        recyclerView = view.findViewById(R.id.scheduleRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This second manager replaces the one set just above, and its orientation also sets up
        // the divider.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                mLayoutManager.getOrientation()));

        // The view is attached before loadDay, because loadDay calls showEvents synchronously.
        presenter.attachView(this);
        presenter.loadDay(events, dayIndex);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view while this fragment has no views; onCreateView attaches it
        // again.
        presenter.attachView(null);
    }

    @Override
    public final void showEvents(List<Event> events) {
        // A null or empty list shows the empty-state text.
        if (events == null || events.size() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

        // A new adapter on every call, carrying this fragment's dayIndex and a listener that
        // forwards to the host.
        recyclerView.setAdapter(new ScheduleAdapter(events, new FragmentEventClickListener
                (this), dayIndex));
    }

    /**
     * Implemented by the host activity and by FragmentEventClickListener.
     */
    public interface ScheduleEventClickListener {
        void onEventClick(Event event);
    }
}
