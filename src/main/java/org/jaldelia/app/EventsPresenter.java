package org.jaldelia.app;

/**
 * attachView must be called before loadEvents, because the result consumers dereference the view.
 */
public interface EventsPresenter {
    void attachView(EventsView view);

    boolean isLoggedIn();

    void loadEvents();
}
