/*
 * Injects three dependencies into SplashPresenterImpl, whose constructor requests injection
 * through the application component. Each provider is called once per injection, and the fields
 * are written in order: storage, then api, then preferences.
 */
package org.jaldelia.app;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

/**
 * Fills the storage, api and preferences fields of SplashPresenterImpl from their providers. These
 * are the fields its constructor relies on through component.inject.
 */
public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
    private static final boolean assertionsOff = true;
    /**
     * Source for storage, which the refresh and reload consumers read events from.
     */
    private final Provider<EventStore> storageProvider;
    /**
     * Source for api, whose getData call starts loadEvents.
     */
    private final Provider<JaldeliaApi> apiProvider;
    /**
     * Source for preferences, which isLoggedIn reads for the user-id and token keys.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    private SplashPresenterImpl_MembersInjector(final Provider<EventStore> storageProvider, final Provider<JaldeliaApi> apiProvider, final Provider<SharedPreferences> preferencesProvider) {
        if (!assertionsOff && storageProvider == null) {
            throw new AssertionError();
        }
        this.storageProvider = storageProvider;
        if (!assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
        if (!assertionsOff && preferencesProvider == null) {
            throw new AssertionError();
        }
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final void injectMembers(final SplashPresenterImpl splashPresenter) {
        // A null presenter fails at once with a NullPointerException, before any field is touched.
        if (splashPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a provider throws, the fields after it stay null, so the presenter is left partly
        // injected.
        splashPresenter.storage = storageProvider.get();
        splashPresenter.api = apiProvider.get();
        splashPresenter.preferences = preferencesProvider.get();
    }

    /**
     * Only way to get an instance, and the argument order matches the constructor's.
     */
    public static MembersInjector<SplashPresenterImpl> create(final Provider<EventStore> storageProvider, final Provider<JaldeliaApi> apiProvider, final Provider<SharedPreferences> preferencesProvider) {
        return new SplashPresenterImpl_MembersInjector(storageProvider, apiProvider, preferencesProvider);
    }
}
