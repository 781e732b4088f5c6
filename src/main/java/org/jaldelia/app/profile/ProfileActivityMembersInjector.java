/*
 * Dagger members injector that sets ProfileActivity.preferences from a provider and calls the
 * provider's get on each injection.
 */
package org.jaldelia.app.profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {

    /**
     * Set to true in the static block, so the constructor never runs its null check on the
     * provider.
     */
    private static final boolean assertionsOff;
    private final Provider<SharedPreferences> preferencesProvider;

    public void injectMembers(ProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh get call on each injection; whether it returns the same preferences object
            // depends on the provider's scope.
            instance.preferences = this.preferencesProvider.get();
        }
    }

    private ProfileActivityMembersInjector(Provider<SharedPreferences> preferencesProvider) {
        if (!assertionsOff && preferencesProvider == null) {
            throw new AssertionError();
        } else {
            this.preferencesProvider = preferencesProvider;
        }
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static MembersInjector<ProfileActivity> create(Provider<SharedPreferences> preferencesProvider) {
        return new ProfileActivityMembersInjector(preferencesProvider);
    }

    static {
        assertionsOff = true;
    }
}
