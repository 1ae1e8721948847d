/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and the static provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which rejects a null
 * value.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SitToStandResultsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates one stateless factory on first use, and every create call shares it.
   */
  private static final class InstanceHolder {
    private static final SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
