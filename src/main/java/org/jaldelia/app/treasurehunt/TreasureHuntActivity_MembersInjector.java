/*
 * Members injector run when TreasureHuntActivity calls component.inject(this). create stores the
 * provider; its non-null check is an assert that acts only when assertions are enabled.
 * injectMembers rejects a null activity with NullPointerException before assigning.
 */
package org.jaldelia.app.treasurehunt;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.treasurehunt.presenter.TreasureHuntInterface;

/**
 * Sets the activity's presenter from its provider.
 */
public final class TreasureHuntActivity_MembersInjector implements MembersInjector<TreasureHuntActivity> {
  private final Provider<TreasureHuntInterface> presenterProvider;

  private TreasureHuntActivity_MembersInjector(Provider<TreasureHuntInterface> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TreasureHuntActivity> create(Provider<TreasureHuntInterface> presenterProvider) {
    return new TreasureHuntActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TreasureHuntActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched on every injection, so a recreated activity gets whatever the provider's
    // binding supplies at that time.
    instance.presenter = presenterProvider.get();
  }
}
