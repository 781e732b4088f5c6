/*
 * Supplies PreferencesConsumer objects by calling AppModule.provideEvents with a Context that
 * contextProvider gives on each get(). Nothing is cached, so every get() builds a new object.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.events.PreferencesConsumer;

public final class AppModuleEventsFactory implements Factory<PreferencesConsumer> {
    private static final boolean assertionsOff = true;
    /**
     * Holds the module whose provideEvents does the actual construction.
     */
    private final AppModule module;
    /**
     * Asked for a Context on every get(), not once at construction.
     */
    private final Provider<Context> contextProvider;

    private AppModuleEventsFactory(final AppModule module, final Provider<Context> contextProvider) {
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
    public final PreferencesConsumer get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideEvents(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for making instances, because the constructor is private.
     */
    public static Factory<PreferencesConsumer> create(final AppModule module, final Provider<Context> contextProvider) {
        return new AppModuleEventsFactory(module, contextProvider);
    }
}
