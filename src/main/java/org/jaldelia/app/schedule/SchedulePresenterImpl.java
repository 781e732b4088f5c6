/*
 * Turns a full event list into cluster names and a filtered list for the attached ScheduleView.
 * loadEvents collects the distinct normalized clusters, puts "All" first, publishes them and then
 * shows the unfiltered list through filterByCluster.
 */
package org.jaldelia.app.schedule;

import android.content.Context;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.events.Event;

public final class SchedulePresenterImpl implements SchedulePresenter {

    private ScheduleView view;

    public SchedulePresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void attachView(ScheduleView view) {
        this.view = view;
    }


    @Override
    public final void filterByCluster(List<Event> events, String cluster) {
        List<Event> filteredByCluster;

        if (events == null)
            filteredByCluster = new ArrayList<>();
        else
            filteredByCluster = (List<Event>) Observable.fromIterable(events)
                    .filter(new ClusterFilter(cluster))
                    .toList()
                    .blockingGet();

        // Unlike loadEvents, this method does not check for a view, so it may only be called while
        // a view is attached.
        view.showEvents(filteredByCluster);
    }


    @Override
    public final void loadEvents(List<Event> events) {
        // With no view attached the call does nothing, and the events are not kept for later.
        if (view != null) {
            List<String> clusters;

            // distinct keeps the order of first appearance; clusters A, B, A, for example, yield
            // [A, B] and then [All, A, B].
            if (events == null)
                clusters = new ArrayList<>();
            else
                clusters = (List<String>) Observable.fromIterable(events)
                        .map(ClusterExtractor.INSTANCE)
                        .distinct()
                        .toList()
                        .blockingGet();

            // Inserted at index 0, so menu id 0 stands for all events.
            clusters.add(0, "All");

            view.showClusters(clusters);
            filterByCluster(events, "All");
        }
    }

}
