/*
 * Hands Dagger the QaapViewModel key string through one shared factory instance. get() and the
 * static provide() both return KeyModule's string, and Dagger's precondition check throws if that
 * string is null.
 */
package com.cyravex.companion.ui.qaap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QaapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QaapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QaapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first touches it, and the
   * JVM initialises it only once.
   */
  private static final class InstanceHolder {
    private static final QaapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QaapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
