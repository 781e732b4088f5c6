package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.scoreboard.TreasureHuntPresenter;

/**
 * Builds TreasureHuntPresenter through FeatureModule.provideScoreboardManager. Each get() call
 * builds a new object, because nothing is cached here.
 */
public final class ScoreboardFactory implements Factory<TreasureHuntPresenter> {
    private static final boolean assertionsOff = true;
    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private ScoreboardFactory(final FeatureModule module, final Provider<Context> contextProvider) {
        // assertionsOff is a constant true, so these null checks are dead. A null provider only
        // fails later, when get() calls it.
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
    public final TreasureHuntPresenter get() {
        // The module result is passed through Preconditions.checkNotNull with a message forbidding null from a
        // non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideScoreboardManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TreasureHuntPresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new ScoreboardFactory(module, contextProvider);
    }
}
