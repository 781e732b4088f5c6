package org.jaldelia.app.events;

import android.content.Context;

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
        // With a null view or event this only detaches, and the stored token and user id keep
        // their old values.
        if (view != null && event != null) {
            // "error" and 702 are the values used when nothing is stored under these keys.
            token = preferences
                    .sharedPreferences
                    .getString("token", "error");
            userId = preferences
                    .sharedPreferences
                    .getInt("user-id", 702);
            this.view.setSubscribed(Boolean.valueOf(event.subscribed));
        }
    }

    @Override
    public void subscribe(int eventId) {
        // Both result actions call the view without a null check, so the view must still be
        // attached when the result arrives.
        repository.register(eventId)
                .a(a.b.a.b.a_2.a())
                .b(a.b.i.a_2.b())
                .a(new SubscribeSuccessAction(this), new SubscribeErrorAction(this));
    }

    @Override
    public void unsubscribe(int eventId) {
        repository.unregister(eventId)
                .a(a.b.a.b.a_2.a())
                .b(a.b.i.a_2.b())
                .a(new UnsubscribeSuccessAction(this), new UnsubscribeErrorAction(this));
    }
}
