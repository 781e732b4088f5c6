/*
 * Sets the presenter field of a ClusterEventsFragment from a provider, calling the provider once
 * for each injectMembers call.
 */
package org.jaldelia.app.events;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClusterEventsMembersInjector implements MembersInjector<ClusterEventsFragment> {
    private static final boolean assertionsDisabled = true;
    private final Provider<ClusterPresenter> presenterProvider;

    @Override
    public final void injectMembers(ClusterEventsFragment instance) {
        // A null fragment is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    private ClusterEventsMembersInjector(Provider<ClusterPresenter> presenterProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    /**
     * The constructor is private, so instances come only from this factory, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ClusterEventsFragment> create(Provider<ClusterPresenter> presenterProvider) {
        return new ClusterEventsMembersInjector(presenterProvider);
    }
}
