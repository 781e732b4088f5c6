/*
 * Dagger members injector that sets MessagingService.eventRepository from a provider and calls the
 * provider's get on each injection.
 */
package org.jaldelia.app.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.data.EventStore;

public final class MessagingServiceMembersInjector implements MembersInjector<MessagingService> {

    /**
     * Set to true in the static block, so the constructor never runs its null check on the
     * provider.
     */
    private static final boolean assertionsOff;
    private final Provider<EventStore> repositoryProvider;

    public void injectMembers(MessagingService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh get call on each injection; whether it returns a shared store depends on the
            // provider's scope.
            instance.eventRepository = this.repositoryProvider.get();
        }
    }

    private MessagingServiceMembersInjector(Provider<EventStore> repositoryProvider) {
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        } else {
            this.repositoryProvider = repositoryProvider;
        }
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static MembersInjector<MessagingService> create(Provider<EventStore>  repositoryProvider) {
        return new MessagingServiceMembersInjector(repositoryProvider);
    }

    static {
        assertionsOff = true;
    }
}
