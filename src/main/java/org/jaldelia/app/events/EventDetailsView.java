package org.jaldelia.app.events;

/**
 * Callbacks through which the details presenter reports errors, messages and the subscribed state.
 */
public interface EventDetailsView {
    void showError(String error);
    void setSubscribed(boolean subscribed);
    void showMessage(String subscribed);
}
