/*
 * Provides KeyModule's class-name key as a factory. get defers to provide, which applies a
 * non-null check, and create returns one shared instance that InstanceHolder creates on first use.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
