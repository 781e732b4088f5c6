package org.jaldelia.app.schedule;

import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

/**
 * Maps an event to its normalized cluster name.
 */
final class ClusterExtractor implements a.b.d.g {
    static final a.b.d.g INSTANCE = new ClusterExtractor();

    @Override
    public final Object a(Object obj) {
        return EventClusters.normalize(((Event) obj).cluster);
    }

    private ClusterExtractor() {
    }
}
