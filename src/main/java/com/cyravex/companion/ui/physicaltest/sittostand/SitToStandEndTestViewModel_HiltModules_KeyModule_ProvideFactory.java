/*
 * Supplies the class-name string from KeyModule as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * rejects a null value.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SitToStandEndTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates one stateless instance on first use, and every create call returns it.
   */
  private static final class InstanceHolder {
    private static final SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
