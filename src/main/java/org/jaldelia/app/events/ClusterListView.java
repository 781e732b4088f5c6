/*
 * Receives the cluster names to display, as derived from an event list.
 */
package org.jaldelia.app.events;

import java.util.List;

public interface ClusterListView {
    void showClusters(List<String> clusters);
}
