/*
 * Fills SplashActivity's presenter field from a provider that is passed in through create.
 */
package org.jaldelia.app.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.SplashPresenter;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private static final boolean $assertionsOff;
    private final Provider<SplashPresenter> presenterProvider;

    @Override
    public final void injectMembers(SplashActivity splashActivity) {
        // A null activity throws NullPointerException instead of being skipped.
        if (splashActivity != null)
            splashActivity.presenter = presenterProvider.get();
        else
            throw new NullPointerException("Cannot inject members into a null reference");
    }

    static {
        $assertionsOff = true;
    }

    private SplashActivityMembersInjector(Provider<SplashPresenter> provider) {
        // $assertionsOff is always true, so this branch never throws, and a null provider is
        // stored as given.
        if (!$assertionsOff && provider == null) {
            throw new AssertionError();
        } else {
            presenterProvider = provider;
            return;
        }
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> provider) {
        return new SplashActivityMembersInjector(provider);
    }
}
