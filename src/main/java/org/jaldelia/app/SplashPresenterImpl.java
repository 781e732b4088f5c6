package org.jaldelia.app;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SplashPresenterImpl implements SplashPresenter {
    /**
     * Package-private, like the injected fields, so the injector and the stream classes in this
     * package can reach them.
     */
    SplashView view;
    @Inject
    JaldeliaApi api;
    @Inject
    SharedPreferences preferences;
    @Inject
    EventStore storage;

    /**
     * Context must be the JaldeliaApplication itself, or this cast throws. The fields are null
     * until inject returns.
     */
    public SplashPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in needs both a positive "user-id" (missing counts as 0) and a non-empty "token".
        return preferences.getInt("user-id", 0) > 0 &&
                !(preferences.getString("token", "").equals(""));
    }

    @Override
    public void attachView(SplashView view) {
        // Only stores the reference. Nothing reaches the view until loadEvents runs.
        this.view = view;
    }

    /**
     * toList emits only after every insert has finished. An error at any step goes to
     * ReloadEventsConsumer instead of RefreshEventsConsumer.
     */
    @Override
    public void loadEvents() {
        // The fetch runs on scheduler Schedulers.io(). The storage step runs after switching to
        // AndroidSchedulers.mainThread(). Each event list is inserted and collected into one list, then a refresh
        // or reload consumer runs.
        api.getData()
                .subscribeOn(Schedulers.io())
                .map(EventDataExtractor.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new StoreEventsFunction(this))
                .toList()
                .subscribe(new RefreshEventsConsumer(this), new ReloadEventsConsumer(this));

    }
}
