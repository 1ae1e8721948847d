/*
 * Wraps ActivityViewModel_HiltModules.KeyModule's key string in a Factory. provide() runs the
 * module's value through checkNotNullFromProvides, which rejects a null return.
 */
package com.cyravex.activity.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This instance is built lazily on the first create() call and shared by every caller
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
