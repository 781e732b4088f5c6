/*
 * Fills the api and session fields of a TshirtPresenterImpl from two providers. create builds the
 * injector, and injectMembers asks each provider for a value on every call, so whether instances
 * are shared depends on the providers.
 */
package org.jaldelia.app.tshirt;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class TshirtPresenterImplMembersInjector implements MembersInjector<TshirtPresenterImpl> {
  private final Provider<JaldeliaApi> apiProvider;
  private final Provider<PreferencesHolder> sessionProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails later in injectMembers.
   */
  private TshirtPresenterImplMembersInjector(Provider<JaldeliaApi> apiProvider, Provider<PreferencesHolder> sessionProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<TshirtPresenterImpl> create(Provider<JaldeliaApi> apiProvider, Provider<PreferencesHolder> sessionProvider) {
    return new TshirtPresenterImplMembersInjector(apiProvider, sessionProvider);
  }

  @Override
  public void injectMembers(TshirtPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.session = sessionProvider.get();
  }
}
