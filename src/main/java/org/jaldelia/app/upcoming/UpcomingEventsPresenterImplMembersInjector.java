/*
 * create wraps one EventStore provider; injectMembers rejects a null presenter with
 * NullPointerException before assigning the field.
 */
package org.jaldelia.app.upcoming;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.data.EventStore;

/**
 * Sets eventStore on an UpcomingEventsPresenterImpl from the provider each time it runs.
 */
public final class UpcomingEventsPresenterImplMembersInjector implements MembersInjector<UpcomingEventsPresenterImpl> {
  private final Provider<EventStore> eventStoreProvider;

  private UpcomingEventsPresenterImplMembersInjector(Provider<EventStore> eventStoreProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise get
    // through and fail at the first injection.
    assert eventStoreProvider != null;
    this.eventStoreProvider = eventStoreProvider;
  }

  public static MembersInjector<UpcomingEventsPresenterImpl> create(
      Provider<EventStore> eventStoreProvider) {
    return new UpcomingEventsPresenterImplMembersInjector(eventStoreProvider);
  }

  @Override
  public void injectMembers(UpcomingEventsPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadEvents reads this field, so injection must happen before the first load.
    instance.eventStore = eventStoreProvider.get();
  }
}
