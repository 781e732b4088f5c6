/*
 * Fills the preferences and repository fields of a QrCodeHelper from two providers, asking each
 * provider for a value on every injection. The constructor is private, so an injector is obtained
 * only through create.
 */
package org.jaldelia.app.profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.data.EventStore;

public final class ProfileModelMembersInjector implements MembersInjector<QrCodeHelper> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<EventStore> componentProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
     * until injectMembers calls get on it.
     */
    private ProfileModelMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventStore> componentProvider) {
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    @Override
    public void injectMembers(QrCodeHelper instance) {
        // A null target is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = sharedPreferencesProvider.get();
        instance.repository = componentProvider.get();
    }

    public static MembersInjector<QrCodeHelper> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventStore> componentProvider) {
        return new ProfileModelMembersInjector(sharedPreferencesProvider, componentProvider);
    }
}
