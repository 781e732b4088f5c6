package org.jaldelia.app.events;

/**
 * Presenter contract for the event details screen: attach a view, and read or change an event's
 * subscription.
 */
public interface EventDetailsInterface {
    boolean isSubscribed(Event event);
    void attachView(EventDetailsView view, Event event);
    void subscribe(int eventId);
    void unsubscribe(int eventId);
}
