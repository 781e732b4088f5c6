package org.jaldelia.app.upcoming;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.data.EventStore;

/**
 * Sets eventsApi on an UpcomingEventsPresenterImpl from the provider each time it runs.
 */
public final class UpcomingEventsPresenterImplMembersInjector implements MembersInjector<UpcomingEventsPresenterImpl> {
  private final Provider<EventStore> eventsApiProvider;

  private UpcomingEventsPresenterImplMembersInjector(Provider<EventStore> eventsApiProvider) {
    assert eventsApiProvider != null;
    this.eventsApiProvider = eventsApiProvider;
  }

  public static MembersInjector<UpcomingEventsPresenterImpl> create(
      Provider<EventStore> eventsApiProvider) {
    return new UpcomingEventsPresenterImplMembersInjector(eventsApiProvider);
  }

  @Override
  public void injectMembers(UpcomingEventsPresenterImpl instance) {
    // A null presenter is rejected before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventsApi = eventsApiProvider.get();
  }
}
