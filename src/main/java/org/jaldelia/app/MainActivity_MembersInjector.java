package org.jaldelia.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.events.EventBus;

/**
 * Sets MainActivity.eventStore from an EventBus provider. Despite its name, the field receives an
 * EventBus.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private static final boolean assertionsOff = true;
    private final Provider<EventBus> eventBusProvider;

    private MainActivity_MembersInjector(final Provider<EventBus> eventBusProvider) {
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

    public static MembersInjector<MainActivity> create(final Provider<EventBus> eventBusProvider) {
        return new MainActivity_MembersInjector(eventBusProvider);
    }
}
