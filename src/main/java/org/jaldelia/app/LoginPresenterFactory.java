/*
 * Supplies the login presenter by passing the provided context to FeatureModule's
 * provideLoginHelper; a null result becomes an exception.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.login.LoginPresenter;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // True, so module or contextProvider may be stored as null and fail only in get.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private LoginPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
        if (!assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!assertionsDisabled) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<LoginPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new LoginPresenterFactory(module, contextProvider);
    }

    @Override
    public LoginPresenter get() {
        // provideLoginHelper's result is returned as the LoginPresenter; AppComponent feeds it
        // only to LoginActivity's injector.
        return Preconditions.checkNotNull
                (module.provideLoginHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
