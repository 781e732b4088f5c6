/*
 * Adapts one FeatureModule method to Dagger's Factory interface. create stores the module and a
 * context provider, and each get call asks the module for a presenter, failing rather than
 * returning null. AppComponent wraps this factory in DoubleCheck, so in that graph the module
 * method runs at most once.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.scoreboard.AladdinPresenter;

/**
 * Builds the Aladdin scoreboard presenter through provideAladdinPresenter with the application
 * context from the provider.
 */
public final class AladdinPresenterFactory implements Factory<AladdinPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // Always true, so the constructor checks never run; a null module or provider is stored as
        // is and only fails with a NullPointerException once get is called.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private AladdinPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    public static Factory<AladdinPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new AladdinPresenterFactory(module, contextProvider);
    }

    @Override
    public AladdinPresenter get() {
        return Preconditions.checkNotNull
                (module.provideAladdinPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
