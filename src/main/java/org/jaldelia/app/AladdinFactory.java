/*
 * Supplies a ScoreSubmitter by handing the Context from its provider to
 * FeatureModule.provideAladdinHelper, which builds a new JaldeliaScoreSubmitter on every get(); a
 * null result becomes a NullPointerException. Instances come only from create, since the
 * constructor is private.
 */
package org.jaldelia.app;

import syritec.ScoreSubmitter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AladdinFactory implements Factory<ScoreSubmitter> {
  /**
   * Always true after the static block, so the constructor's null checks never throw.
   */
  private static final boolean assertionsOff;
  private final FeatureModule module;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  private AladdinFactory(FeatureModule module, Provider<Context> contextProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<ScoreSubmitter> create(FeatureModule module, Provider<Context> contextProvider) {
    return new AladdinFactory(module, contextProvider);
  }

  @Override
  public final ScoreSubmitter get() {
    return Preconditions.checkNotNull(this.module.provideAladdinHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
