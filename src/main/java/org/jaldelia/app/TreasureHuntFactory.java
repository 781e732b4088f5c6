package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.treasurehunt.presenter.TreasureHuntInterface;

/**
 * Builds TreasureHuntInterface through FeatureModule.provideTreasureHuntHelper. Each get() call
 * resolves a fresh Context and builds a new object.
 */
public final class TreasureHuntFactory implements Factory<TreasureHuntInterface> {
    private static final boolean assertionsOff = true;
    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private TreasureHuntFactory(final FeatureModule module, final Provider<Context> contextProvider) {
        // assertionsOff is always true, so a null argument is stored as is. It only surfaces as an
        // exception on the first get().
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
    public final TreasureHuntInterface get() {
        // The module result is passed through Preconditions.checkNotNull with a message forbidding null from a
        // non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideTreasureHuntHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TreasureHuntInterface> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new TreasureHuntFactory(module, contextProvider);
    }
}
