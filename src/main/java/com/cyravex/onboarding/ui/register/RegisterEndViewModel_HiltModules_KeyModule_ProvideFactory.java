/*
 * Wraps KeyModule's class-name string in a factory. get and provide both return it after a
 * non-null check, and create always returns the single instance that InstanceHolder initializes
 * lazily.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterEndViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
