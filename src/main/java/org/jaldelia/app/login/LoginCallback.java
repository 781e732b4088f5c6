/*
 * Reports login results: the current participant's loaded events, or an error message.
 */
package org.jaldelia.app.login;

import java.util.List;

import org.jaldelia.app.events.Event;

public interface LoginCallback {
    public void onEventsLoaded(List<Event> currentParticipantEvents);
    public void onError(String errorMessage);
}
