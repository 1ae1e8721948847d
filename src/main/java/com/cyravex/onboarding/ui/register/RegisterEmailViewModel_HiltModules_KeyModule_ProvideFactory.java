/*
 * Provides RegisterEmailViewModel_HiltModules.KeyModule.provide()'s string to Dagger via get() or
 * the static provide(), each null-checked by checkNotNullFromProvides.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create() returns only this instance, built by the JVM when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
