/*
 * Supplies OkHttpClient by fetching an interceptor from interceptorProvider and handing it to
 * NetworkModule.provideOkHttpClient on every get().
 */
package org.jaldelia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModuleOkHttpFactory implements Factory<OkHttpClient> {
    private static final boolean assertionsOff = true;
    private final NetworkModule module;
    /**
     * Resolved per get(), so unless that provider caches, each new client carries its own
     * interceptor instance.
     */
    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    private NetworkModuleOkHttpFactory(final NetworkModule module, final Provider<HttpLoggingInterceptor> interceptorProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && interceptorProvider == null) {
            throw new AssertionError();
        }
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final OkHttpClient get() {
        // The interceptor is fetched before the module call, and a null client throws a
        // NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideOkHttpClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static Factory<OkHttpClient> create(final NetworkModule module, final Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new NetworkModuleOkHttpFactory(module, interceptorProvider);
    }
}
