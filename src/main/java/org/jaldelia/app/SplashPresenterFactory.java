package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SplashPresenter through FeatureModule.provideSplashPresenter. A new instance is made on every
 * get(), because no caching is done here.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    /**
     * A compile-time constant. Only changing it to false would let the constructor's null checks
     * throw.
     */
    private static final boolean assertionsOff = true;
    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private SplashPresenterFactory(final FeatureModule module, final Provider<Context> contextProvider) {
        // assertionsOff is a constant true, so this check never fires. A null module would only
        // fail later, inside get().
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public final SplashPresenter get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideSplashPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and provider without calling them. Both are first used in get(), once per
     * call.
     */
    public static Factory<SplashPresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new SplashPresenterFactory(module, contextProvider);
    }
}
