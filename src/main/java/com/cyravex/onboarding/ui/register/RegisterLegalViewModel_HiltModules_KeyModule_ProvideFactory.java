/*
 * Wraps KeyModule.provide() in a Dagger Factory of String. create() returns a single shared
 * instance held in a lazily loaded holder class.
 */
package com.cyravex.onboarding.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method ever returns null. Here it returns a literal, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(RegisterLegalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
