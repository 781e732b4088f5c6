/*
 * Supplies the day schedule presenter by calling FeatureModule's provideScheduleHelper with the
 * context from the stored provider, and rejects a null result.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.schedule.DaySchedulePresenter;

public final class DaySchedulePresenterFactory implements Factory<DaySchedulePresenter> {

    private static final boolean assertionsDisabled;

    static {
        // Fixed to true, so the constructor's null checks are dead; bad arguments surface in get.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private DaySchedulePresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    public static Factory<DaySchedulePresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new DaySchedulePresenterFactory(module, contextProvider);
    }

    @Override
    public DaySchedulePresenter get() {
        // AppComponent uses this factory for DaySchedulePresenter and a separate ScheduleFactory
        // for SchedulePresenter, despite this method's name.
        return Preconditions.checkNotNull
                (module.provideScheduleHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
