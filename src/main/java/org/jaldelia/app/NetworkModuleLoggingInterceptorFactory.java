/*
 * Supplies HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor, which needs no
 * inputs, so this factory holds only the module.
 */
package org.jaldelia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModuleLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private static final boolean assertionsOff = true;
    private final NetworkModule module;

    private NetworkModuleLoggingInterceptorFactory(final NetworkModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public final HttpLoggingInterceptor get() {
        // Each call builds a new interceptor, and a null result from the module throws a
        // NullPointerException carrying the message.
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory, since the constructor is private.
     */
    public static Factory<HttpLoggingInterceptor> create(final NetworkModule module) {
        return new NetworkModuleLoggingInterceptorFactory(module);
    }
}
