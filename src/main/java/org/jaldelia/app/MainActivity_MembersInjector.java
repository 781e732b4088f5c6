package org.jaldelia.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.events.EventsPresenter;

/**
 * Sets MainActivity.eventStore from an EventsPresenter provider, the type of the field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private static final boolean assertionsOff = true;
    private final Provider<EventsPresenter> eventBusProvider;

    private MainActivity_MembersInjector(final Provider<EventsPresenter> eventBusProvider) {
        // assertionsOff is a constant true, so a null provider is accepted here.
        if (!assertionsOff && eventBusProvider == null) {
            throw new AssertionError();
        }
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final void injectMembers(final MainActivity mainActivity) {
        // A null activity always throws before any field is touched.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mainActivity.eventStore = eventBusProvider.get();
    }

    public static MembersInjector<MainActivity> create(final Provider<EventsPresenter> eventBusProvider) {
        return new MainActivity_MembersInjector(eventBusProvider);
    }
}
