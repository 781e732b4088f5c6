/*
 * Supplies UpcomingEventsPresenter by passing a Context from contextProvider to
 * FeatureModule.provideUpcomingHelper each time get() is called. Nothing is cached, so two
 * requests give two presenters.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.upcoming.UpcomingEventsPresenter;

/**
 * Being a Factory, it can be passed wherever a Provider of UpcomingEventsPresenter is required.
 */
public final class UpcomingFactory implements Factory<UpcomingEventsPresenter> {
    private static final boolean assertionsOff = true;
    /**
     * Module that builds the presenter.
     */
    private final FeatureModule module;
    /**
     * Gives a Context per get() instead of one fixed at construction.
     */
    private final Provider<Context> contextProvider;

    private UpcomingFactory(final FeatureModule module, final Provider<Context> contextProvider) {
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
    public final UpcomingEventsPresenter get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideUpcomingHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point, because the constructor is private.
     */
    public static Factory<UpcomingEventsPresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new UpcomingFactory(module, contextProvider);
    }
}
