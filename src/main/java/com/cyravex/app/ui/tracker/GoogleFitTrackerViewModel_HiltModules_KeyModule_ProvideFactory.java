/*
 * Exposes KeyModule's view-model name string as a Factory, with one shared instance held by
 * InstanceHolder.
 */
package com.cyravex.app.ui.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GoogleFitTrackerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
