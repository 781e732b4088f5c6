/*
 * Hands out the Context held by AppModule2, which is the Application passed to that module, so
 * every get() returns that same object; a null one would raise a NullPointerException.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private static final boolean assertionsOff;
  private final AppModule2 module;

  static {
    assertionsOff = true;
  }

  private ContextFactory(AppModule2 module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public static Factory<Context> create(AppModule2 module) {
    return new ContextFactory(module);
  }

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
