/*
 * Supplies KeyModule's string through one shared factory instance. create() returns the holder's
 * singleton, and get() and provide() both delegate to KeyModule.provide(), rejecting a null
 * result.
 */
package com.cyravex.app.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BootstrapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BootstrapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until its first use.
   */
  private static final class InstanceHolder {
    private static final BootstrapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BootstrapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
