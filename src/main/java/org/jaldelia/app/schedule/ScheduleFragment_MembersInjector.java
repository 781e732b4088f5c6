/*
 * Dagger members injector that sets the fragment's @Inject day presenter from a provider, with a
 * fresh get() on every injectMembers call; create is the only public way to build it.
 */
package org.jaldelia.app.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<DaySchedulePresenter> presenterProvider;

  private ScheduleFragment_MembersInjector(Provider<DaySchedulePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ScheduleFragment> create(Provider<DaySchedulePresenter> presenterProvider) {
    return new ScheduleFragment_MembersInjector(presenterProvider);
  }
}
