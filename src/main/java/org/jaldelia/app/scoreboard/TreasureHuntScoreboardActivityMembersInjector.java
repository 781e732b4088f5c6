/*
 * Injects the presenter field of TreasureHuntScoreboardActivity from a provider. The constructor
 * is private, so instances come only from the static create method.
 */
package org.jaldelia.app.scoreboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureHuntScoreboardActivityMembersInjector implements MembersInjector<TreasureHuntScoreboardActivity>{
  private final Provider<TreasureHuntPresenter> presenterProvider;

  private TreasureHuntScoreboardActivityMembersInjector(Provider<TreasureHuntPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(TreasureHuntScoreboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; whether two activities get the same presenter depends
    // on the provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TreasureHuntScoreboardActivity> create(
      Provider<TreasureHuntPresenter> presenterProvider) {
    return new TreasureHuntScoreboardActivityMembersInjector(presenterProvider);
  }
}
