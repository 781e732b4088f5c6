/*
 * Dagger members injector for EventsPresenterImpl that sets its api, cacheStore and preferences
 * fields from three providers on each injectMembers call. The EventStore provider feeds the field
 * named cacheStore, and the SharedPreferences provider feeds the field named preferences.
 */
package org.jaldelia.app.events;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

public final class EventsPresenterMembersInjector implements MembersInjector<EventsPresenterImpl> {
    /**
     * Fixed to true, so the null checks on the three providers in the constructor never throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<JaldeliaApi> apiProvider;
    private final Provider<EventStore> repositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private EventsPresenterMembersInjector(Provider<JaldeliaApi> apiProvider,
                                           Provider<EventStore> repositoryProvider,
                                           Provider<SharedPreferences> sharedPreferencesProvider) {
        if (!assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsOff && sharedPreferencesProvider == null) {
            throw new AssertionError();
        }
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final void injectMembers(EventsPresenterImpl instance) {
        // Checked before any provider runs, so a null target leaves nothing partly set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order api, store, preferences; if a provider throws, the fields
        // after it stay unset.
        instance.api = apiProvider.get();
        instance.cacheStore = repositoryProvider.get();
        instance.preferences = sharedPreferencesProvider.get();
    }

    /**
     * The only way to build the injector, since the constructor is private; the argument order is
     * the same as the constructor's.
     */
    public static MembersInjector<EventsPresenterImpl> create(
            Provider<JaldeliaApi> apiProvider,
            Provider<EventStore> repositoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new EventsPresenterMembersInjector(apiProvider, repositoryProvider, sharedPreferencesProvider);
    }
}
