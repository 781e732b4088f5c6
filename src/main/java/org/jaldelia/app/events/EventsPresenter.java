/*
 * Contract for a presenter that loads events and reports them to an EventsView.
 */
package org.jaldelia.app.events;

public interface EventsPresenter {
    void loadEvents();

    void attachView(EventsView view);
}
