/*
 * Fills the api field of a TreasureHuntPresenterImpl from a Provider of JaldeliaApi. Each
 * injectMembers call asks the provider again; the presenter's constructor triggers injection.
 */
package org.jaldelia.app.scoreboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class TreasureHuntPresenterImpl_MembersInjector
    implements MembersInjector<TreasureHuntPresenterImpl> {
  private final Provider<JaldeliaApi> apiProvider;

  private TreasureHuntPresenterImpl_MembersInjector(
      Provider<JaldeliaApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TreasureHuntPresenterImpl> create(
      Provider<JaldeliaApi> apiProvider) {
    return new TreasureHuntPresenterImpl_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TreasureHuntPresenterImpl instance) {
    // A null presenter is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
