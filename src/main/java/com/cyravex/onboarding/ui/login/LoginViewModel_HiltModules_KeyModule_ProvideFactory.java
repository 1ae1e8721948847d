/*
 * Dagger Factory<String> for LoginViewModel_HiltModules.KeyModule.provide()'s value; a null result
 * fails with NullPointerException instead of entering the graph.
 */
package com.cyravex.onboarding.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create(), so every caller shares one instance without
   * locking.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
