/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns the one shared
 * instance, and both get and the static provide pass KeyModule.provide's result through a null
 * check.
 */
package com.cyravex.more.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so the shared instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
