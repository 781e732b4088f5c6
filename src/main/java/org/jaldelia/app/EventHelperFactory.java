/*
 * Supplies the EventManagerInterface binding by handing the Context from its provider to
 * FeatureModule.provideEventHelper, which creates a new EventManagerImpl on every get(); a null
 * result becomes a NullPointerException. Only create builds it, since the constructor is private.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.events.EventManagerInterface;

public final class EventHelperFactory implements Factory<EventManagerInterface> {
  private static final boolean assertionsOff;
  private final FeatureModule module;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  private EventHelperFactory(FeatureModule module, Provider<Context> contextProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<EventManagerInterface> create(FeatureModule module, Provider<Context> contextProvider) {
    return new EventHelperFactory(module, contextProvider);
  }

  @Override
  public final EventManagerInterface get() {
    // The Context lookup runs before the module call, so a failing provider stops get() before any
    // manager is built.
    return Preconditions.checkNotNull(this.module.provideEventHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
