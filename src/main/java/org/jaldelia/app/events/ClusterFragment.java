/*
 * Lists the distinct clusters of a set of events and passes a tapped cluster name to the listener
 * given to newInstance. The events and the listener are static, so all instances share them, and
 * newInstance must set them before onCreateView runs. Building the view attaches this fragment to
 * the injected presenter and hands it the events. The presenter answers through showClusters,
 * which installs a new ClusterAdapter.
 */
package org.jaldelia.app.events;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.festember18.app.R;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public class ClusterFragment extends Fragment implements
        ClusterListView, ClusterAdapter.ClusterClickListener {

    public interface ClusterListener {
        void onClusterSelected(String categoryName);
    }

    @Inject
    EventManagerInterface presenter;
    RecyclerView clusterList;

    private static List<Event> events;
    private static ClusterListener listener;

    public ClusterFragment() {
    }

    public static ClusterFragment newInstance(List<Event> eventsToShow, ClusterListener listener) {
        ClusterFragment.events = eventsToShow;
        ClusterFragment.listener = listener;
        return new ClusterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here so that presenter is set before onCreateView needs it.
        super.onCreate(savedInstanceState);
        ((JaldeliaApplication) getActivity().getApplication()).component.inject(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Events");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cluster_list, container, false);

        clusterList = view.findViewById(R.id.clusterlist);

        clusterList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Order matters: clusterList must be found, and attachView called, before setEvents.
        // setEvents may call showClusters at once, as EventManagerImpl does.
        presenter.attachView(this);
        presenter.setEvents(events);
        return view;
    }

    @Override
    public void showClusters(List<String> clusters) {
        ClusterAdapter adapter = new ClusterAdapter(clusters, this);
        clusterList.setAdapter(adapter);
    }

    @Override
    public void onClusterClick(String cluster) {
        // Passes the tapped name, unchanged, to the listener given to newInstance.
        listener.onClusterSelected(cluster);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.attachView(null);
    }
}
