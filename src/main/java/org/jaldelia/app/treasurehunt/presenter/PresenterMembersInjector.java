/*
 * Sets the presenter's api and preferences fields from two providers. Each injectMembers call
 * takes a fresh get() from each provider, so the providers are queried on every injection rather
 * than once. Instances come only from create, because the constructor is private.
 */
package org.jaldelia.app.treasurehunt.presenter;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

/**
 * Fills the treasure hunt presenter's injected fields; its constructor calls this through the
 * component.
 */
public final class PresenterMembersInjector implements MembersInjector<TreasureHuntPresenter> {
  private final Provider<JaldeliaApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private PresenterMembersInjector(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final void injectMembers(TreasureHuntPresenter instance) {
    // A null target fails here with a named cause, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<TreasureHuntPresenter> create(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    return new PresenterMembersInjector(apiProvider, preferencesProvider);
  }
}
