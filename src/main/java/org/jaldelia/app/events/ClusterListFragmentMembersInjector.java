/*
 * Dagger members injector that sets the presenter field of ClusterFragment from a provider each
 * time injectMembers is called.
 */
package org.jaldelia.app.events;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClusterListFragmentMembersInjector implements MembersInjector<ClusterFragment> {
    /**
     * Fixed to true, so the null check on the provider in the constructor never throws.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<EventManagerInterface> presenterProvider;

    private ClusterListFragmentMembersInjector(Provider<EventManagerInterface> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(ClusterFragment instance) {
        // A null fragment fails at once with NullPointerException, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection; the provider decides whether the instance is shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ClusterFragment> create(Provider<EventManagerInterface> presenterProvider) {
        return new ClusterListFragmentMembersInjector(presenterProvider);
    }
}
