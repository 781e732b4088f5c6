/*
 * Supplies SharedPreferences through AppModule2.provideSharedPreferences, which opens the same
 * private file on each get(); Android keeps one instance per file name in a process, so callers
 * share state and see each other's edits.
 */
package org.jaldelia.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private static final boolean assertionsOff;
  private final AppModule2 module;

  static {
    assertionsOff = true;
  }

  private SharedPreferencesFactory(AppModule2 module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public static Factory<SharedPreferences> create(AppModule2 module) {
    return new SharedPreferencesFactory(module);
  }

  @Override
  public final SharedPreferences get() {
    return Preconditions.checkNotNull(this.module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
