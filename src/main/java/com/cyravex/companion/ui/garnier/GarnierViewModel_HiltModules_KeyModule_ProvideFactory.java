/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the GarnierViewModel class-name key, checked to be non-null. The create method returns
 * one shared instance, which InstanceHolder builds when it is first used.
 */
package com.cyravex.companion.ui.garnier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GarnierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarnierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GarnierViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GarnierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
