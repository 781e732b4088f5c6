/*
 * Dagger members injector for QrImageSaver: create wraps a SharedPreferences provider, and each
 * injectMembers call sets the prefs field from it, rejecting a null target.
 */
package org.jaldelia.app.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrImageSaverMembersInjector implements MembersInjector<QrImageSaver> {
  private final Provider<SharedPreferences> prefsProvider;

  private QrImageSaverMembersInjector(Provider<SharedPreferences> prefsProvider) {
        // The assert runs only when assertions are enabled.
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

  @Override
  public void injectMembers(QrImageSaver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<QrImageSaver> create(Provider<SharedPreferences> prefsProvider) {
        return new QrImageSaverMembersInjector(prefsProvider);
    }
}
