/*
 * Wraps KeyModule's class-name string in a Dagger Factory. Both get and the static provide call
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SitToStandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SitToStandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SitToStandViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates one stateless instance on first use, and create returns it every time.
   */
  private static final class InstanceHolder {
    private static final SitToStandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SitToStandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
