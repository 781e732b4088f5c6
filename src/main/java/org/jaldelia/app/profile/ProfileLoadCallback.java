/*
 * Receives the filtered event list from a profile load and hands it to the presenter's view,
 * together with the username and avatar captured when the load began.
 */
package org.jaldelia.app.profile;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jaldelia.app.events.Event;

final class ProfileLoadCallback implements Consumer<List<Event>> {
    private final ProfilePresenterImpl presenter;
    private final String username;
    private final Bitmap avatar;

    @Override
    public final void accept(List<Event> arg) {
        // The view is read from the presenter when the list arrives, not when the callback was
        // built, so it goes to whichever view is attached at that moment.
        presenter.view.showProfile(username, avatar, arg);
    }

    ProfileLoadCallback(ProfilePresenterImpl presenter, String username, Bitmap avatar) {
        this.presenter = presenter;
        this.username = username;
        this.avatar = avatar;
    }
}
