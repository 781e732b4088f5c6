/*
 * Sets PreferencesHolder's package-private preferences field from a provider, which is asked again
 * on every injectMembers call. create is the only way to build one. A null instance throws
 * NullPointerException.
 */
package org.jaldelia.app.tshirt;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesMembersInjector implements MembersInjector<PreferencesHolder> {
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public final void injectMembers(PreferencesHolder instance) {
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = preferencesProvider.get();
    }

    private PreferencesMembersInjector(Provider<SharedPreferences> preferencesProvider) {
        // This check runs only when Java assertions are enabled.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<PreferencesHolder> create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesMembersInjector(preferencesProvider);
    }

}
