/*
 * Fills ChatActivity's injected presenter field. create keeps the given provider. injectMembers
 * refuses a null activity with NullPointerException, then assigns the provider's value.
 */
package org.jaldelia.app.chatFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> presenterProvider;

  private ChatActivity_MembersInjector(Provider<ChatPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> presenterProvider) {
      return new ChatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }
}
