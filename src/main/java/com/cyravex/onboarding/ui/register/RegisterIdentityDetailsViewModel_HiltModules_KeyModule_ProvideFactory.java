/*
 * Offers KeyModule's class-name key as a factory. get and provide both return that string after a
 * non-null check, and create hands back one instance that InstanceHolder builds lazily on first
 * access.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterIdentityDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
