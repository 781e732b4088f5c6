/*
 * Supplies the feedback presenter through FeatureModule's provideFeedbackHelper, given the context
 * from the stored provider, and throws instead of returning null.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.feedback.FeedbackPresenter;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {

    private static final boolean assertionsDisabled;

    static {
        // Always true, so the null checks in the constructor are skipped.
        assertionsDisabled = true;
    }

    private final FeatureModule module;
    private final Provider<Context> contextProvider;

    private FeedbackPresenterFactory(FeatureModule module, Provider<Context> contextProvider) {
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

    public static Factory<FeedbackPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
        return new FeedbackPresenterFactory(module, contextProvider);
    }

    @Override
    public FeedbackPresenter get() {
        // The module method is named provideFeedbackHelper but its result is returned as the
        // FeedbackPresenter.
        return Preconditions.checkNotNull
                (module.provideFeedbackHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
