/*
 * Serves KeyModule's AddCodeViewModel key through the Factory interface. provide() runs the module
 * value through checkNotNullFromProvides, which throws on null.
 */
package com.cyravex.add_code.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the one shared factory on first access, and create() hands out that same
   * instance.
   */
  private static final class InstanceHolder {
    private static final AddCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
