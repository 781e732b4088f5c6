/*
 * Each get() asks its provider for a Context and passes it to the module, which constructs a fresh
 * EventDetailsImpl, so no two callers share an instance; a null result ends in a
 * NullPointerException.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.events.EventDetailsInterface;

/**
 * Provides EventDetailsInterface through FeatureModule.provideEventDetails.
 */
public final class EventDetailsFactory implements Factory<EventDetailsInterface> {
  /**
   * Assigned true in the static block, which makes the constructor's AssertionError branches
   * unreachable, so a null module or provider is only noticed at the first get().
   */
  private static final boolean assertionsOff;
  private final FeatureModule module;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  private EventDetailsFactory(FeatureModule module, Provider<Context> contextProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<EventDetailsInterface> create(FeatureModule module, Provider<Context> contextProvider) {
    return new EventDetailsFactory(module, contextProvider);
  }

  @Override
  public final EventDetailsInterface get() {
    return Preconditions.checkNotNull(this.module.provideEventDetails(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
