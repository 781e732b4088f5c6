/*
 * Dagger members injector that fills the activity's two @Inject presenter fields from providers.
 * create builds it, and each injectMembers call pulls a fresh value from each provider.
 */
package org.jaldelia.app.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.events.EventsPresenter;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<EventsPresenter> eventsPresenterProvider;

  private final Provider<SchedulePresenter> schedulePresenterProvider;

  private ScheduleActivity_MembersInjector(
      Provider<EventsPresenter> eventsPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up
    // later, at get().
    assert eventsPresenterProvider != null;
    this.eventsPresenterProvider = eventsPresenterProvider;
    assert schedulePresenterProvider != null;
    this.schedulePresenterProvider = schedulePresenterProvider;
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    if (instance == null) {
      // Fails at once on a null target rather than inside the field assignments.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventsPresenter = eventsPresenterProvider.get();
    instance.schedulePresenter = schedulePresenterProvider.get();
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<EventsPresenter> eventsPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider) {
    return new ScheduleActivity_MembersInjector(eventsPresenterProvider, schedulePresenterProvider);
  }
}
