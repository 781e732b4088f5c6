/*
 * Hands out QrImageSaver instances by passing the current Context from contextProvider to
 * AppModule.provideLogin each time get() runs. No result is kept, so repeated calls give new
 * savers.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.login.QrImageSaver;

public final class AppModuleLoginFactory implements Factory<QrImageSaver> {
    private static final boolean assertionsOff = true;
    /**
     * Module instance that does the construction.
     */
    private final AppModule module;
    /**
     * Asked for a Context on every get().
     */
    private final Provider<Context> contextProvider;

    private AppModuleLoginFactory(final AppModule module, final Provider<Context> contextProvider) {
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
    public final QrImageSaver get() {
        // The module result is passed through Preconditions.checkNotNull with a message forbidding null from a
        // non-@Nullable provider.
        return Preconditions.checkNotNull(module.provideLogin(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static Factory<QrImageSaver> create(final AppModule module, final Provider<Context> contextProvider) {
        return new AppModuleLoginFactory(module, contextProvider);
    }
}
