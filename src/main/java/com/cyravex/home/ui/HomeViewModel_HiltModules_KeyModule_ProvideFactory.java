/*
 * Hands Dagger the key "com.cyravex.home.ui.HomeViewModel" from KeyModule.provide(), null-checked;
 * get() and the static provide() give the same value.
 */
package com.cyravex.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance to the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
