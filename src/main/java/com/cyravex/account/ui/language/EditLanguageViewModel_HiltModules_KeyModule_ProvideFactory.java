/*
 * Turns KeyModule's EditLanguageViewModel key into a Factory. get() calls provide(), which checks
 * the module's value with checkNotNullFromProvides, so a null result would throw.
 */
package com.cyravex.account.ui.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so create() always returns this one instance, built when the
   * holder class first loads.
   */
  private static final class InstanceHolder {
    private static final EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
