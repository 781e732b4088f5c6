package org.jaldelia.app.profile;

import android.graphics.Bitmap;

import java.util.List;

import org.jaldelia.app.events.Event;

/**
 * Contract between a presenter and a view.
 */

public interface ProfileView {
    /**
     * Receives the display name, the avatar bitmap and only the events the user is subscribed to.
     */
    void showProfile(String username, Bitmap avatar, List<Event> events);
}
