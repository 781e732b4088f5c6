package org.jaldelia.app.tshirt;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class TshirtPresenterImpl implements TshirtPresenter{

    TshirtView view;

    @Inject
    JaldeliaApi api;

    @Inject
    PreferencesHolder session;

    private Disposable registration;

    /**
     * The context must be the JaldeliaApplication itself, or the cast throws; the component then
     * fills api and session.
     */
    public TshirtPresenterImpl(Context context) {
        ((JaldeliaApplication)context).component.inject(this);
    }

    /**
     * This constructor leaves api and session null, so register would throw unless they are
     * injected some other way.
     */
    public TshirtPresenterImpl(){}

    @Override
    public void register(int quantity, String size, String gender) {
        // A missing user id is sent as "0" and a missing token as an empty string rather than stopping
        // the request.
        String id = String.valueOf(session.preferences.getInt("user-id", 0)), token = session.preferences.getString("token", "");
        TshirtRegistrationRequest registrationRequest = new TshirtRegistrationRequest(id,token,quantity,size,gender);
        // The response and error consumers both read presenter.view; detachView stops them
        // when the view goes away.
        registration = api.tShirtRegister(registrationRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TshirtResponseConsumer(this),new TshirtErrorConsumer(this));
    }

    @Override
    public void attachView(TshirtView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (registration != null) registration.dispose();
    }
}
