/*
 * Supplies the TM6ResultsViewModel key string to Dagger through KeyModule.provide, and rejects a
 * null result before it reaches the key set.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, which InstanceHolder creates lazily on its first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(TM6ResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
