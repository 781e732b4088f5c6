package org.jaldelia.app.events;

/**
 * Maps an event to the key of its cluster field, so events can be grouped by it.
 */
final class ClusterNameMapper implements a.b.d.g<Event, String> {
    static final a.b.d.g<Event, String> mapper = new ClusterNameMapper();

    private ClusterNameMapper() {}

    @Override
    public String a(Event event) {
        return EventClusters.clusterKey(event.cluster);
    }
}
