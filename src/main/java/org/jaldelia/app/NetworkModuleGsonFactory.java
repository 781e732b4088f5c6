package org.jaldelia.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Runs provideGson on every get(), so each call builds a new Gson instance
 * from a fresh builder.
 */
public final class NetworkModuleGsonFactory implements Factory<Gson> {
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
    public final Gson get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(final NetworkModule module) {
        return new NetworkModuleGsonFactory(module);
    }
}
