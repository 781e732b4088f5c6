package org.jaldelia.app.profile;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

/**
 * Gets its collaborators from the application component during construction, so the context passed
 * in must be the JaldeliaApplication.
 */
public final class ProfilePresenterImpl implements ProfilePresenter {
    ProfileView view;

    @Inject
    QrCodeHelper profileModel;
    @Inject
    JaldeliaApi jaldeliaApi;

    public Context context;

    public ProfilePresenterImpl(Context context) {
        // The cast throws ClassCastException for any context other than the application itself.
        JaldeliaApplication application = (JaldeliaApplication) context;
        application.component.inject(this);
        this.context = context;
    }

    @Override
    public final void attachView(ProfileView view) {
        this.view = view;
    }

    @Override
    public final void loadProfile() {
        // A missing username falls back to "Guest User", and the value is also cached on the
        // helper.
        profileModel.username = profileModel.preferences.getString("username", "Guest User");
        final String username = profileModel.username;
        // Username and avatar are captured now, so the callback shows these values even if
        // preferences change before the events arrive.
        final Bitmap avatar = profileModel.loadQrBitmap();
        // Each emitted list is flattened, filtered to subscribed events and gathered into one list
        // for the view; if the events can't be read, the profile shows without them.
        profileModel.repository.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(ToListFunction.TO_LIST)
                .filter(EventFilter.EVENT_FILTER)
                .toList()
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileLoadCallback(this, username, avatar));
    }

    @Override
    public final String getEmail() {
        // This returns an empty string, not null, when no email is stored.
        return profileModel.preferences.getString("email", "");
    }
}
