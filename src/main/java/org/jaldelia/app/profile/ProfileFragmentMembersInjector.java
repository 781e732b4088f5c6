/*
 * Dagger members injector that sets ProfileFragment's presenter and context from two providers,
 * calling each provider's get on every injection.
 */
package org.jaldelia.app.profile;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {

    /**
     * Set to true in the static block, so the constructor stores both providers without running
     * its nested null checks.
     */
    private static final boolean assertionsOff;
    private final Provider<ProfilePresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public void injectMembers(ProfileFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Presenter is set before context; each get may return a new or a shared instance,
            // depending on the provider's scope.
            instance.presenter = this.presenterProvider.get();
            instance.context = this.contextProvider.get();
        }
    }

    private ProfileFragmentMembersInjector(Provider<ProfilePresenter> presenterProvider, Provider<Context> contextProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    /**
     * Static factory; the constructor is private.
     */
    public static MembersInjector<ProfileFragment> create(Provider<ProfilePresenter> presenterProvider, Provider<Context> contextProvider) {
        return new ProfileFragmentMembersInjector(presenterProvider, contextProvider);
    }

    static {
        assertionsOff = true;
    }
}
