/*
 * Supplies CheckupViewModel's key string to Dagger from one shared factory; get and provide both
 * read KeyModule.provide and throw a NullPointerException on null.
 */
package com.cyravex.checkup.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final CheckupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
