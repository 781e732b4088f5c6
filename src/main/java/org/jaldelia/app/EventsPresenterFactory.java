package org.jaldelia.app;

import android.content.Context;

import javax.inject.Provider;

import org.jaldelia.app.events.EventsPresenter;

/**
 * Builds the events presenter from the feature module; the component scopes it, so a single
 * instance is shared by MainActivity and the schedule activity.
 */
public final class EventsPresenterFactory implements dagger.a.b_2<EventsPresenter> {

    private static final boolean assertionsDisabled;

    static {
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

    public static dagger.a.b_2<EventsPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new EventsPresenterFactory(module, contextProvider);
    }

    @Override
    public EventsPresenter get() {
        // dagger.a.d.a rejects a null from provideEventAdapter and throws with this message, so
        // callers never receive null.
        return (EventsPresenter) dagger.a.d.a
                (module.provideEventAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
