/*
 * Filters a list of events down to one cluster and pushes the result to the attached
 * ClusterEventsView. attachView must run before filterByCluster, because filterByCluster calls the
 * view.
 */
package org.jaldelia.app.events;

import android.content.Context;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jaldelia.app.JaldeliaApplication;

public final class ClusterFilterPresenterImpl implements ClusterPresenter {
    private List<Event> filteredEvents;
    ClusterEventsView view;


    public ClusterFilterPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void filterByCluster(List<Event> events, String cluster) {
        // A null cluster keeps a copy of every event with no de-duplication. Otherwise, events
        // whose sanitized cluster matches are kept, and of those that share a normalized title
        // only the first survives: sanitized names "Quiz (P)" then "Quiz (F)" both key to "Quiz".
        // blockingGet runs all of this on the caller's thread.
        this.filteredEvents = cluster == null ? new ArrayList<>(events) : Observable.fromIterable(events)
                .filter(new ClusterPredicate(cluster))
                .distinct(TitleNormalizer.INSTANCE)
                .toList()
                .blockingGet();

        view.showEvents(filteredEvents);
    }

    @Override
    public final void attachView(ClusterEventsView view) {
        this.view = view;
    }
}
