package org.jaldelia.app;

/**
 * Runs provideGson on every get(), so each call builds a new Gson instance and reverses the
 * builder's second factory list again.
 */
public final class NetworkModuleGsonFactory implements dagger.a.b_2<com.google.gson.f> {
    private static final boolean assertionsOff = true;
    private final NetworkModule module;

    private NetworkModuleGsonFactory(final NetworkModule module) {
        // assertionsOff is always true, so a null module is stored.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public final com.google.gson.f get() {
        return dagger.a.d.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<com.google.gson.f> create(final NetworkModule module) {
        return new NetworkModuleGsonFactory(module);
    }
}
