/*
 * Supplies SchedulePresenter through FeatureModule.provideScheduleManager, giving it a Context
 * fetched from contextProvider at each get(). Results are not cached, so each request receives a
 * new presenter.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.schedule.SchedulePresenter;

/**
 * Implements Factory, so it can be handed anywhere a Provider of SchedulePresenter is expected.
 */
public final class ScheduleFactory implements Factory<SchedulePresenter> {
    private static final boolean assertionsOff = true;
    /**
     * FeatureModule instance that builds the presenter.
     */
    private final FeatureModule module;
    /**
     * Read on every get() rather than stored as a Context.
     */
    private final Provider<Context> contextProvider;

    private ScheduleFactory(final FeatureModule module, final Provider<Context> contextProvider) {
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
    public final SchedulePresenter get() {
        // The module result is passed through Preconditions.checkNotNull with a message forbidding null from a
        // non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideScheduleManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point, since the constructor is private.
     */
    public static Factory<SchedulePresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new ScheduleFactory(module, contextProvider);
    }
}
