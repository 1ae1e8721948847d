/*
 * Dagger Factory<String> handing out GameViewModel_HiltModules.KeyModule.provide()'s string, which
 * checkNotNullFromProvides rejects if null.
 */
package com.cyravex.games.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the single stateless instance is built lazily, with
   * class initialization making it thread-safe.
   */
  private static final class InstanceHolder {
    private static final GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
