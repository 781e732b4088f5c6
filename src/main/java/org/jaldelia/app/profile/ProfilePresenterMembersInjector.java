/*
 * The private constructor leaves create as the only way to obtain this injector. Each
 * injectMembers call asks both providers for a value, so whether the presenter shares its
 * QrCodeHelper with other classes depends on how that provider is scoped.
 */
package org.jaldelia.app.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

/**
 * Fills the QrCodeHelper and JaldeliaApi fields of ProfilePresenterImpl from their providers.
 */
public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenterImpl> {
    private final Provider<QrCodeHelper> profileModelProvider;

    private final Provider<JaldeliaApi> jaldeliaApiProvider;

    private ProfilePresenterMembersInjector(Provider<QrCodeHelper> profileModelProvider, Provider<JaldeliaApi> jaldeliaApiProvider) {
        // Checked only when assertions are enabled.
        assert profileModelProvider != null;
        this.profileModelProvider = profileModelProvider;
        assert jaldeliaApiProvider != null;
        this.jaldeliaApiProvider = jaldeliaApiProvider;
    }

    @Override
    public void injectMembers(ProfilePresenterImpl instance) {
        // Null is refused with a NullPointerException before either provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.profileModel = profileModelProvider.get();
        instance.jaldeliaApi = jaldeliaApiProvider.get();
    }

    public static MembersInjector<ProfilePresenterImpl> create(Provider<QrCodeHelper> profileModelProvider, Provider<JaldeliaApi> jaldeliaApiProvider) {
        return new ProfilePresenterMembersInjector(profileModelProvider, jaldeliaApiProvider);
    }
}
