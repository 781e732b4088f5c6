package org.jaldelia.app;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Returns a new BODY-level interceptor per get(), wired to the no-op logger.
 */
public final class NetworkModuleLoggingInterceptorFactory implements dagger.a.b_2<HttpLoggingInterceptor> {
    private static final boolean assertionsOff = true;
    private final NetworkModule module;

    private NetworkModuleLoggingInterceptorFactory(final NetworkModule module) {
        // assertionsOff is a constant true, so this check never fires.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public final HttpLoggingInterceptor get() {
        return dagger.a.d.a(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<HttpLoggingInterceptor> create(final NetworkModule module) {
        return new NetworkModuleLoggingInterceptorFactory(module);
    }
}
