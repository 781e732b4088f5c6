/*
 * Fills ChatPresenterImpl's api and preferences fields. The component uses it when the presenter's
 * constructor calls inject(this). create keeps both providers. injectMembers rejects a null
 * presenter with NullPointerException, then assigns a fresh value from each provider. Both fields
 * are set before the constructor returns, so loadMessages and sendMessage can use them.
 */
package org.jaldelia.app.chatFeature;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class ChatPresenterImpl_MembersInjector implements MembersInjector<ChatPresenterImpl> {
  private final Provider<JaldeliaApi> apiProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  private ChatPresenterImpl_MembersInjector(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    // These asserts take effect only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChatPresenterImpl> create(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
      return new ChatPresenterImpl_MembersInjector(apiProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChatPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these two assignments does not matter, since neither provider reads the
    // presenter.
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
