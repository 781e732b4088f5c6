/*
 * Fills the presenter field of an AladdinScoreboardActivity from a Provider of AladdinPresenter.
 * Each injectMembers call asks the provider again, so whether activities share one presenter
 * depends on that provider.
 */
package org.jaldelia.app.scoreboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AladdinScoreboardActivity_MembersInjector
    implements MembersInjector<AladdinScoreboardActivity> {
  private final Provider<AladdinPresenter> presenterProvider;

  private AladdinScoreboardActivity_MembersInjector(
      Provider<AladdinPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AladdinScoreboardActivity> create(
      Provider<AladdinPresenter> presenterProvider) {
    return new AladdinScoreboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AladdinScoreboardActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
