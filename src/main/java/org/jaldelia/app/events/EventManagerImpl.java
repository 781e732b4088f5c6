/*
 * Turns an event list into its distinct cluster keys and pushes them to the attached
 * ClusterListView synchronously.
 */
package org.jaldelia.app.events;

import android.content.Context;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.JaldeliaApplication;

public final class EventManagerImpl implements EventManagerInterface {
    private List<Event> events;
    private ClusterListView view;

    public EventManagerImpl(Context context) {
        ((JaldeliaApplication) context)
                .component
                .inject(this);
    }

    @Override
    public void setEvents(List<Event> events) {
        this.events = events;
        // A null list gives no clusters. Otherwise the keys keep their first-seen order, so keys
        // A, B, A give [A, B], and blockingGet finishes before showClusters runs.
        List<String> clusterList = events == null ?
        new ArrayList<>() :
        Observable.fromIterable(events)
                .map(ClusterNameMapper.mapper)
                .distinct()
                .toList()
                .blockingGet();
        // attachView must have set a view first, or this call throws NullPointerException.
        view.showClusters(clusterList);
    }

    @Override
    public void attachView(ClusterListView view) {
        this.view = view;
    }
}
