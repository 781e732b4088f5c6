/*
 * Fills MainActivity.presenter when the activity is injected. Each injectMembers call asks the
 * provider again, so whether the activity gets the same presenter as before depends on how that
 * provider is scoped.
 */
package org.jaldelia.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.events.EventsPresenter;

/**
 * Sets MainActivity.presenter from an EventsPresenter provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private static final boolean assertionsOff = true;
    private final Provider<EventsPresenter> presenterProvider;

    private MainActivity_MembersInjector(final Provider<EventsPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(final MainActivity mainActivity) {
        // A null activity fails at once with a NullPointerException instead of failing later at
        // the field write.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mainActivity.presenter = presenterProvider.get();
    }

    /**
     * Only way to build the injector, since the constructor is private.
     */
    public static MembersInjector<MainActivity> create(final Provider<EventsPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }
}
