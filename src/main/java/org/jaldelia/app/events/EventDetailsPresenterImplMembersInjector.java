/*
 * Dagger members injector that sets the store, preferences and API fields of EventDetailsImpl from
 * three providers. Each injectMembers call asks every provider again, so the providers decide
 * whether instances are shared between presenters.
 */
package org.jaldelia.app.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

public final class EventDetailsPresenterImplMembersInjector implements MembersInjector<EventDetailsImpl> {
    /**
     * Fixed to true, so the three null checks in the constructor never throw; a null provider
     * fails only when injectMembers calls get() on it.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<EventStore> repositoryProvider;
    private final Provider<PreferencesConsumer> preferencesProvider;
    private final Provider<JaldeliaApi> apiProvider;

    private EventDetailsPresenterImplMembersInjector(Provider<EventStore> repositoryProvider,
                                                     Provider<PreferencesConsumer> preferencesProvider,
                                                     Provider<JaldeliaApi> apiProvider) {
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsOff && preferencesProvider == null) {
            throw new AssertionError();
        }
        this.preferencesProvider = preferencesProvider;
        if (!assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    @Override
    public final void injectMembers(EventDetailsImpl instance) {
        // A null instance is rejected before any provider is asked, so this failure leaves no
        // field set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order store, preferences, API; if a provider throws, the fields
        // after it stay unset.
        instance.repository = repositoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.api = apiProvider.get();
    }

    /**
     * Static factory; the constructor is private, so this is the only way to build the injector.
     */
    public static MembersInjector<EventDetailsImpl> create(
            Provider<EventStore> repositoryProvider,
            Provider<PreferencesConsumer> preferencesProvider,
            Provider<JaldeliaApi> apiProvider) {
        return new EventDetailsPresenterImplMembersInjector(repositoryProvider, preferencesProvider, apiProvider);
    }
}
