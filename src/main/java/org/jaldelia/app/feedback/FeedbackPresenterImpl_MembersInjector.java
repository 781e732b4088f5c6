/*
 * Dagger members injector for FeedbackPresenterImpl. create stores providers for the API and
 * SharedPreferences, and injectMembers fills both presenter fields from them, throwing
 * NullPointerException for a null instance.
 */
package org.jaldelia.app.feedback;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class FeedbackPresenterImpl_MembersInjector implements MembersInjector<FeedbackPresenterImpl> {
  private final Provider<JaldeliaApi> apiProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * These null checks are assert statements, so they only run when assertions are enabled.
   */
  private FeedbackPresenterImpl_MembersInjector(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FeedbackPresenterImpl> create(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {  
      return new FeedbackPresenterImpl_MembersInjector(apiProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields come from fresh provider calls, so whether instances are shared depends on the
    // providers.
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
