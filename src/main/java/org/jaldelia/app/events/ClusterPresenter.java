/*
 * Contract between a cluster events screen and its filtering presenter.
 */
package org.jaldelia.app.events;

import java.util.List;

public interface ClusterPresenter {

    void filterByCluster(List<Event> events, String cluster);

    void attachView(ClusterEventsView view);

}
