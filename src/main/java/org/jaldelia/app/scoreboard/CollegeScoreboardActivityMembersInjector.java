/*
 * Injects the presenter field of CollegeScoreboardActivity from a provider. Instances come only
 * from the static create method, since the constructor is private.
 */
package org.jaldelia.app.scoreboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeScoreboardActivityMembersInjector implements MembersInjector<CollegeScoreboardActivity>{
  private final Provider<CollegeScoreboardPresenter> presenterProvider;

  private CollegeScoreboardActivityMembersInjector(Provider<CollegeScoreboardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(CollegeScoreboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether activities share one presenter depends on
    // the provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CollegeScoreboardActivity> create(
      Provider<CollegeScoreboardPresenter> presenterProvider) {
    return new CollegeScoreboardActivityMembersInjector(presenterProvider);
  }
}
