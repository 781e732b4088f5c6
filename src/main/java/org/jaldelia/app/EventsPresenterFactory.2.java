package org.jaldelia.app;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds EventsPresenter through FeatureModule.provideSession. A new instance is made on every
 * get(), because no caching is done here.
 */
public final class EventsPresenterFactory implements dagger.a.b_2<EventsPresenter> {
    private static final boolean assertionsOff = true;
    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private EventsPresenterFactory(final FeatureModule module, final Provider<Context> contextProvider) {
        // assertionsOff is a constant true, so this check never fires. A null module would only
        // fail later, inside get().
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
    public final EventsPresenter get() {
        // The module result goes through dagger.a.d.a with a message saying null may not be
        // returned from a non-@Nullable provider.
        return dagger.a.d.a(module.provideSession(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<EventsPresenter> create(final FeatureModule module, final Provider<Context> contextProvider) {
        return new EventsPresenterFactory(module, contextProvider);
    }
}
