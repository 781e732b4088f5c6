/*
 * Supplies ClusterPresenter objects for AppComponent, which caches this factory behind
 * DoubleCheck. get resolves the context, passes it to provideClusterPresenter and returns that
 * result unchanged, turning a null into an exception.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.events.ClusterPresenter;

/**
 * Creates the cluster presenter from the feature module using the application context. get() calls
 * provideClusterPresenter and casts the result to ClusterPresenter.
 */
public final class ClusterPresenterFactory implements Factory<ClusterPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // True, so neither constructor check runs and a null argument is accepted.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private ClusterPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
        if (!assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!assertionsDisabled) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<ClusterPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new ClusterPresenterFactory(module, contextProvider);
    }

    @Override
    public ClusterPresenter get() {
        // The context is fetched on every call, but AppComponent's context provider is cached, so
        // each call sees one instance.
        return Preconditions.checkNotNull
                (module.provideClusterPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
