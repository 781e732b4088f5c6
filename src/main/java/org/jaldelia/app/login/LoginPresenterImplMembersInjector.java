/*
 * Dagger members injector for LoginPresenterImpl: create wraps providers for the event store, QR
 * saver, API and shared preferences, and each injectMembers call sets the four matching fields
 * from them.
 */
package org.jaldelia.app.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.data.EventStore;

public final class LoginPresenterImplMembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<EventStore> eventServiceProvider;
  private final Provider<QrImageSaver> qrSaverProvider;
  private final Provider<JaldeliaApi> apiProvider;
  private final Provider<SharedPreferences> prefsProvider;

  private LoginPresenterImplMembersInjector(Provider<EventStore> eventServiceProvider,
      Provider<QrImageSaver> qrSaverProvider,
      Provider<JaldeliaApi> apiProvider,
      Provider<SharedPreferences> prefsProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // at injection time.
        assert eventServiceProvider != null;
        this.eventServiceProvider = eventServiceProvider;
        assert qrSaverProvider != null;
        this.qrSaverProvider = qrSaverProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.eventService = eventServiceProvider.get();
    instance.qrSaver = qrSaverProvider.get();
    instance.api = apiProvider.get();
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<LoginPresenterImpl> create(
      Provider<EventStore> eventServiceProvider,
      Provider<QrImageSaver> qrSaverProvider,
      Provider<JaldeliaApi> apiProvider,

      Provider<SharedPreferences> prefsProvider) {
        return new LoginPresenterImplMembersInjector(eventServiceProvider, qrSaverProvider, apiProvider,
            prefsProvider);
    }
}
