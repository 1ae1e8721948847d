/*
 * Factory for the spotted-user view model's key: get and provide return KeyModule.provide() after
 * a null check, and create reuses one instance.
 */
package com.cyravex.up.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpottedUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on the first create call, when the JVM loads this holder class, and shared after that.
   */
  private static final class InstanceHolder {
    private static final SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
