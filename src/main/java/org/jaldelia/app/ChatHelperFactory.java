/*
 * Supplies a ChatPresenter by passing the Context from its provider to
 * FeatureModule.provideChatHelper, which builds a new ChatPresenterImpl on each get(); a null
 * result becomes a NullPointerException with the given message. The private constructor leaves
 * create as the only way in.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jaldelia.app.chatFeature.ChatPresenter;

public final class ChatHelperFactory implements Factory<ChatPresenter> {
  /**
   * True once the static block runs, so neither null check in the constructor can throw.
   */
  private static final boolean assertionsOff;
  private final FeatureModule module;
  private final Provider<Context> contextProvider;

  static {
    assertionsOff = true;
  }

  private ChatHelperFactory(FeatureModule module, Provider<Context> contextProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public static Factory<ChatPresenter> create(FeatureModule module, Provider<Context> contextProvider) {
    return new ChatHelperFactory(module, contextProvider);
  }

  @Override
  public final ChatPresenter get() {
    return Preconditions.checkNotNull(this.module.provideChatHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
