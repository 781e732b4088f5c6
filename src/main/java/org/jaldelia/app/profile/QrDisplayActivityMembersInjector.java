/*
 * Sets the qrHelper field of a QrDisplayActivity from one provider, asking it for a value on each
 * injection; create is the only way to build the injector.
 */
package org.jaldelia.app.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrDisplayActivityMembersInjector implements MembersInjector<QrDisplayActivity> {
    private final Provider<QrCodeHelper> profileModelProvider;

    private QrDisplayActivityMembersInjector(Provider<QrCodeHelper> profileModelProvider) {
        assert profileModelProvider != null;
        this.profileModelProvider = profileModelProvider;
    }

    @Override
    public void injectMembers(QrDisplayActivity instance) {
        // A null activity fails here, before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.qrHelper = profileModelProvider.get();
    }

    public static MembersInjector<QrDisplayActivity> create(Provider<QrCodeHelper> profileModelProvider) {
        return new QrDisplayActivityMembersInjector(profileModelProvider);
    }

}
