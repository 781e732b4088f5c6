/*
 * Keeps events whose sanitized cluster exactly equals the given cluster. The given cluster is
 * compared unsanitized and case-sensitively.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Predicate;

final class ClusterPredicate implements Predicate<Event> {
    private final String cluster;

    @Override
    public final boolean test(Event event) {
        return EventClusters.sanitize(event.cluster).equals(cluster);
    }

    ClusterPredicate(String cluster) {
        this.cluster = cluster;
    }
}
