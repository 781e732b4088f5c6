/*
 * Supplies the EventStore binding by calling AppModule.provideStorage with a Context from
 * contextProvider on every get(). Each call therefore creates a new EventDbHelper rather than
 * reusing one.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.data.EventStore;

public final class AppModuleStorageFactory implements Factory<EventStore> {
    private static final boolean assertionsOff = true;
    /**
     * Module whose provideStorage picks the EventDbHelper implementation.
     */
    private final AppModule module;
    /**
     * Consulted on each get(), and its Context is passed straight through to the database helper.
     */
    private final Provider<Context> contextProvider;

    private AppModuleStorageFactory(final AppModule module, final Provider<Context> contextProvider) {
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
    public final EventStore get() {
        // The module result goes through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only entry point, because the constructor is private.
     */
    public static Factory<EventStore> create(final AppModule module, final Provider<Context> contextProvider) {
        return new AppModuleStorageFactory(module, contextProvider);
    }
}
