/*
 * Supplies the register presenter by calling FeatureModule's provideRegisterHelper with the
 * provided context, rejecting a null result.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.register.RegisterPresenter;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // True, so the constructor's assertions never fire, even for null arguments.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private RegisterPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    public static Factory<RegisterPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new RegisterPresenterFactory(module, contextProvider);
    }

    @Override
    public RegisterPresenter get() {
        // AppComponent wraps this factory in DoubleCheck and passes it only to RegisterFragment's
        // injector, so one presenter serves every fragment injected there.
        return Preconditions.checkNotNull
                (module.provideRegisterHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
