/*
 * Supplies TshirtPresenter by calling FeatureModule.provideTshirtRegister with a Context taken
 * from contextProvider on each get(). No instance is kept, so each call returns a new presenter.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.tshirt.TshirtPresenter;

/**
 * As a Factory it also serves as a Provider, so other factories can depend on it.
 */
public final class TshirtFactory implements Factory<TshirtPresenter> {
    private static final boolean assertionsOff = true;
    /**
     * Owns provideTshirtRegister, which constructs the presenter.
     */
    private final FeatureModule module;
    /**
     * Supplies the Context at get() time.
     */
    private final Provider<Context> contextProvider;

    private TshirtFactory(final FeatureModule module, final Provider<Context> contextProvider) {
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
    public final TshirtPresenter get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideTshirtRegister(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory, because the private constructor cannot be reached from outside.
     */
    public static Factory<TshirtPresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new TshirtFactory(module, contextProvider);
    }
}
