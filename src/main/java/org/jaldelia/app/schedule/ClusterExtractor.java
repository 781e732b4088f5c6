/*
 * Stateless mapper, shared through INSTANCE, that turns an event into its normalized cluster name;
 * the schedule presenter uses it to collect the distinct clusters.
 */
package org.jaldelia.app.schedule;

import io.reactivex.functions.Function;

import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

final class ClusterExtractor implements Function {
    static final Function INSTANCE = new ClusterExtractor();

    @Override
    public final Object apply(Object obj) {
        return EventClusters.normalize(((Event) obj).cluster);
    }

    private ClusterExtractor() {
    }
}
