/*
 * Sets the presenter field of a TshirtRegFragment from a provider of TshirtPresenter. create wraps
 * the provider, and injectMembers calls get on it each time and rejects a null fragment with
 * NullPointerException.
 */
package org.jaldelia.app.tshirt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TshirtRegFragmentMembersInjector implements MembersInjector<TshirtRegFragment> {
  private final Provider<TshirtPresenter> presenterProvider;

  private TshirtRegFragmentMembersInjector(Provider<TshirtPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TshirtRegFragment> create(
      Provider<TshirtPresenter> presenterProvider) {
    return new TshirtRegFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TshirtRegFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is typed as the interface, so the fragment uses whichever implementation the
    // provider returns.
    instance.presenter = presenterProvider.get();
  }
}
