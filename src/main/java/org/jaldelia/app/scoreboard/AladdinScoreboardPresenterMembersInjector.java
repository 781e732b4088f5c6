/*
 * Fills AladdinScoreboardPresenter's api and preferences fields from two providers. Each
 * injectMembers call asks each provider for its value again.
 */
package org.jaldelia.app.scoreboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class AladdinScoreboardPresenterMembersInjector implements MembersInjector<AladdinScoreboardPresenter>{
  private final Provider<JaldeliaApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private AladdinScoreboardPresenterMembersInjector(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at get() in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final void injectMembers(AladdinScoreboardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * The constructor is private, so this static factory is the only way to build the injector.
   */
  public static MembersInjector<AladdinScoreboardPresenter> create(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AladdinScoreboardPresenterMembersInjector(apiProvider, preferencesProvider);
  }
}
