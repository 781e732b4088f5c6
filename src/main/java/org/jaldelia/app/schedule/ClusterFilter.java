/*
 * Keeps an event when the chosen cluster is the literal "All" or exactly equals the event's
 * normalized cluster; the comparison is case-sensitive.
 */
package org.jaldelia.app.schedule;

import io.reactivex.functions.Predicate;

import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

final class ClusterFilter implements Predicate {
    private final String cluster;

    @Override
    public final boolean test(Object o) {
        Event event = (Event) o;
        return cluster.equals("All") ? true : EventClusters.normalize(event.cluster).equals(cluster);
    }

    ClusterFilter(String s) {
        cluster = s;
    }
}
