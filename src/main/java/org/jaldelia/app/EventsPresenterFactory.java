/*
 * Supplies EventsPresenter objects by handing the stored context provider's value to
 * FeatureModule's provideEventsPresenter. AppComponent caches the one instance this factory
 * creates.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.events.EventsPresenter;

public final class EventsPresenterFactory implements Factory<EventsPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // True, so the constructor stores null arguments without complaint.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private EventsPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    /**
     * AppComponent calls this once and caches the result; MainActivity's and ScheduleActivity's
     * injectors share that single cached provider.
     */
    public static Factory<EventsPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new EventsPresenterFactory(module, contextProvider);
    }

    @Override
    public EventsPresenter get() {
        // Preconditions.checkNotNull rejects a null from provideEventsPresenter and throws with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull
                (module.provideEventsPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
