/*
 * Supplies QrCodeHelper instances: each get() takes a Context from contextProvider, calls
 * AppModule.provideProfile with it and returns the result without caching, so two calls yield two
 * helpers.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.profile.QrCodeHelper;

public final class AppModuleProfileFactory implements Factory<QrCodeHelper> {
    private static final boolean assertionsOff = true;
    /**
     * Owner of provideProfile, the method that builds each helper.
     */
    private final AppModule module;
    /**
     * Read once per get() rather than at construction, so the Context is whatever this provider
     * returns at that moment.
     */
    private final Provider<Context> contextProvider;

    private AppModuleProfileFactory(final AppModule module, final Provider<Context> contextProvider) {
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
    public final QrCodeHelper get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideProfile(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static builder, since the constructor is private.
     */
    public static Factory<QrCodeHelper> create(final AppModule module, final Provider<Context> contextProvider) {
        return new AppModuleProfileFactory(module, contextProvider);
    }
}
