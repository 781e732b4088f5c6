/*
 * Produces JaldeliaApi by passing a Retrofit obtained from retrofitProvider to
 * NetworkModule.provideApi.
 */
package org.jaldelia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

import retrofit2.Retrofit;

/**
 * Creates a new Retrofit-backed JaldeliaApi per get(). The retrofit provider resolves the whole
 * HTTP chain each time.
 */
public final class NetworkModuleJaldeliaApiFactory implements Factory<JaldeliaApi> {
    private static final boolean assertionsOff = true;
    /**
     * Performs the construction, and this class only wires in the Retrofit argument.
     */
    private final NetworkModule module;
    /**
     * Queried once per get(), so it decides whether Retrofit instances are shared between calls.
     */
    private final Provider<Retrofit> retrofitProvider;

    private NetworkModuleJaldeliaApiFactory(final NetworkModule module, final Provider<Retrofit> retrofitProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final JaldeliaApi get() {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if
        // provideApi returns null.
        return Preconditions.checkNotNull(module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the place of the constructor, which is private.
     */
    public static Factory<JaldeliaApi> create(final NetworkModule module, final Provider<Retrofit> retrofitProvider) {
        return new NetworkModuleJaldeliaApiFactory(module, retrofitProvider);
    }
}
