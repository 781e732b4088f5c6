package org.jaldelia.app.upcoming;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on an UpcomingEventsActivity from the provider each time it runs.
 */
public final class UpcomingEventsActivityMembersInjector implements MembersInjector<UpcomingEventsActivity> {
  private final Provider<UpcomingEventsPresenter> presenterProvider;

  private UpcomingEventsActivityMembersInjector(Provider<UpcomingEventsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpcomingEventsActivity> create(
      Provider<UpcomingEventsPresenter> presenterProvider) {
    return new UpcomingEventsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpcomingEventsActivity instance) {
    // A null activity is rejected before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
