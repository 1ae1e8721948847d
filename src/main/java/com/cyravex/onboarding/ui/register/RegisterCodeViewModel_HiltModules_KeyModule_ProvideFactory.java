/*
 * Exposes KeyModule's class-name key as a factory. Both get and the static provide return that
 * string after a non-null check, and create hands out one shared instance that InstanceHolder
 * builds lazily.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
