/*
 * Stateless RxJava function that maps an event to the cluster key of its cluster field; it is
 * exposed as one shared instance.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Function;

final class ClusterNameMapper implements Function<Event, String> {
    static final Function<Event, String> mapper = new ClusterNameMapper();

    private ClusterNameMapper() {}

    @Override
    public String apply(Event event) {
        return EventClusters.clusterKey(event.cluster);
    }
}
