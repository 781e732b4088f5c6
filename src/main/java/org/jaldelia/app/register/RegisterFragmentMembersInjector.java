/*
 * Sets a RegisterFragment's presenter from a provider, asking it for a value on each injection;
 * the private constructor leaves create as the only way to build this injector.
 */
package org.jaldelia.app.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentMembersInjector implements MembersInjector<RegisterFragment> {
    private final Provider<RegisterPresenter> registerPresenterProvider;

    private RegisterFragmentMembersInjector(Provider<RegisterPresenter> registerPresenterProvider) {
        assert registerPresenterProvider != null;
        this.registerPresenterProvider = registerPresenterProvider;
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        // A null fragment fails here, before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = registerPresenterProvider.get();
    }

    public static MembersInjector<RegisterFragment> create(Provider<RegisterPresenter> registerPresenterProvider) {
        return new RegisterFragmentMembersInjector(registerPresenterProvider);
    }
}
