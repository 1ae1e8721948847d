/*
 * Wraps KeyModule's view-model name string in a Factory. create() always returns the single
 * instance held by InstanceHolder.
 */
package com.cyravex.app.ui.tracker.external;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExternalTrackerIndirectListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java creates INSTANCE only when this holder class is first used, which is when create() runs.
   */
  private static final class InstanceHolder {
    private static final ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
