/*
 * Presenter for an event's details screen. It reports the event's subscription state to the
 * attached view and runs register and unregister calls on the event store. Results come back
 * through four small callback classes. Store work runs on the io scheduler and results arrive on
 * the Android main thread, where the callbacks read the view field as it stands at that moment.
 */
package org.jaldelia.app.events;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

public final class EventDetailsImpl implements EventDetailsInterface {
    @Inject JaldeliaApi api;
    @Inject PreferencesConsumer preferences;
    @Inject EventStore repository;
    EventDetailsView view;
    private String token;
    private int userId;

    /**
     * The context must be the JaldeliaApplication itself, or the cast throws ClassCastException.
     */
    public EventDetailsImpl(Context context) {
        ((JaldeliaApplication) context)
                .component
                .inject(this);
    }

    @Override
    public boolean isSubscribed(Event event) {
        return Boolean.valueOf(event.subscribed);
    }

    @Override
    public void attachView(EventDetailsView view, Event event) {
        this.view = view;
        // A null view only detaches. When both the view and the event are present, the token and
        // the user id are read from preferences, falling back to "error" and 702 when the keys are
        // missing.
        if (view != null && event != null) {
            token = preferences
                    .preferences
                    .getString("token", "error");
            userId = preferences
                    .preferences
                    .getInt("user-id", 702);
            this.view.setSubscribed(Boolean.valueOf(event.subscribed));
        }
    }

    @Override
    public void subscribe(int eventId) {
        // subscribeOn moves the store work to the io scheduler wherever it sits in the chain.
        // observeOn delivers results on the main thread, so the callbacks may touch the view.
        repository.register(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscribeSuccessAction(this), new SubscribeErrorAction(this));
    }

    @Override
    public void unsubscribe(int eventId) {
        repository.unregister(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new UnsubscribeSuccessAction(this), new UnsubscribeErrorAction(this));
    }
}
