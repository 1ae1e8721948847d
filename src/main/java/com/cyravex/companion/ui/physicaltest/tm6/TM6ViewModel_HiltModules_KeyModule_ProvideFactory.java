/*
 * Supplies the TM6ViewModel key string to Dagger by delegating to KeyModule.provide, and fails if
 * that string is null.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TM6ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TM6ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is built once when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing a null key on to the set.
    return Preconditions.checkNotNullFromProvides(TM6ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TM6ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TM6ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
