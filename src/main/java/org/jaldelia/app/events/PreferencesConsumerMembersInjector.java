/*
 * Fills the preferences field of a PreferencesConsumer from a SharedPreferences provider, calling
 * the provider once for each injectMembers call.
 */
package org.jaldelia.app.events;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesConsumerMembersInjector implements MembersInjector<PreferencesConsumer> {
    private static final boolean assertionsDisabled = true;
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public final void injectMembers(PreferencesConsumer instance) {
        // A null target is rejected with an exception before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = preferencesProvider.get();
        }
    }

    private PreferencesConsumerMembersInjector(Provider<SharedPreferences> preferencesProvider) {
        if (!assertionsDisabled && preferencesProvider == null) {
            throw new AssertionError();
        } else {
            this.preferencesProvider = preferencesProvider;
        }
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<PreferencesConsumer> create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesConsumerMembersInjector(preferencesProvider);
    }
}
