/*
 * Supplies CollegeScoreboardPresenter by handing the Context from its provider to
 * FeatureModule.provideScoreboardHelper, which makes a new CollegeScoreboardPresenterImpl on every
 * get(); a null result raises a NullPointerException carrying the message. Instances come only
 * through create.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.scoreboard.CollegeScoreboardPresenter;

public final class ScoreboardHelperFactory implements Factory<CollegeScoreboardPresenter> {
  /**
   * Always true after class initialization, so null arguments pass the constructor and surface
   * only when get() dereferences them.
   */
  private static final boolean assertionsOff;
  private final FeatureModule module;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  private ScoreboardHelperFactory(FeatureModule module, Provider<Context> contextProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<CollegeScoreboardPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
    return new ScoreboardHelperFactory(module, contextProvider);
  }

  @Override
  public final CollegeScoreboardPresenter get() {
    return Preconditions.checkNotNull(this.module.provideScoreboardHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
