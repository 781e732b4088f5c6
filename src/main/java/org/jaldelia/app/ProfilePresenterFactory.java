/*
 * Supplies the profile presenter from FeatureModule's provideProfileHelper, using the context from
 * the stored provider, and never returns null.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.profile.ProfilePresenter;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {

    private static final boolean assertionsDisabled;

    static {
        // Set to true, so the constructor never checks its arguments.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private ProfilePresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    public static Factory<ProfilePresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new ProfilePresenterFactory(module, contextProvider);
    }

    @Override
    public ProfilePresenter get() {
        // In AppComponent this result reaches ProfileFragment, whose injector also receives the
        // same context provider directly.
        return Preconditions.checkNotNull
                (module.provideProfileHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
