/*
 * Fills the presenter's api and prefs fields from two Dagger providers. create builds the
 * injector, and injectMembers must run before the presenter uses either field.
 */
package org.jaldelia.app.register;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenterImpl> {
  private final Provider<JaldeliaApi> apiProvider;
  private final Provider<SharedPreferences> prefsProvider;

  @Override
  public void injectMembers(RegisterPresenterImpl instance) {
    // A null target fails at once with NullPointerException instead of failing later during
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider again, so the provider's own scoping decides whether instances
    // are shared.
    instance.api = apiProvider.get();
    instance.prefs = prefsProvider.get();
  }

  private RegisterPresenter_MembersInjector(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> prefsProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RegisterPresenterImpl> create(
      Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> prefsProvider) {
      return new RegisterPresenter_MembersInjector(apiProvider, prefsProvider);
  }

}
