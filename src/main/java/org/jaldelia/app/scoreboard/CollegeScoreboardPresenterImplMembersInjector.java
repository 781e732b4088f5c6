/*
 * Fills the api field of CollegeScoreboardPresenterImpl from a provider. It is built only through
 * the static create factory.
 */
package org.jaldelia.app.scoreboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class CollegeScoreboardPresenterImplMembersInjector implements MembersInjector<CollegeScoreboardPresenterImpl>{
  private final Provider<JaldeliaApi> apiProvider;

  private CollegeScoreboardPresenterImplMembersInjector(Provider<JaldeliaApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public final void injectMembers(CollegeScoreboardPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so reinjecting an instance may replace its api with a
    // different object, depending on the provider.
    instance.api = apiProvider.get();
  }

  public static MembersInjector<CollegeScoreboardPresenterImpl> create(
      Provider<JaldeliaApi> apiProvider) {
    return new CollegeScoreboardPresenterImplMembersInjector(apiProvider);
  }
}
