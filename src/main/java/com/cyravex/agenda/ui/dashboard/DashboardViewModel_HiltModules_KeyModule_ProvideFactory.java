/*
 * Exposes the DashboardViewModel key from KeyModule as a Factory. provide() runs it through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.cyravex.agenda.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This single instance is created lazily when create() first touches the holder, then shared by
   * all later callers.
   */
  private static final class InstanceHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
