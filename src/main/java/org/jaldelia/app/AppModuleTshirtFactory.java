/*
 * Supplies PreferencesHolder objects: every get() obtains a Context from contextProvider, passes
 * it to AppModule.provideTshirt and returns the new holder without keeping a reference to it.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.tshirt.PreferencesHolder;

public final class AppModuleTshirtFactory implements Factory<PreferencesHolder> {
    private static final boolean assertionsOff = true;
    /**
     * Builds the holder, and this class adds only the null check.
     */
    private final AppModule module;
    /**
     * Queried per get(), so the factory holds no Context between calls.
     */
    private final Provider<Context> contextProvider;

    private AppModuleTshirtFactory(final AppModule module, final Provider<Context> contextProvider) {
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
    public final PreferencesHolder get() {
        // The module result is passed through Preconditions.checkNotNull with a message forbidding null from a
        // non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideTshirt(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory, since callers cannot use the private constructor.
     */
    public static Factory<PreferencesHolder> create(final AppModule module, final Provider<Context> contextProvider) {
        return new AppModuleTshirtFactory(module, contextProvider);
    }
}
