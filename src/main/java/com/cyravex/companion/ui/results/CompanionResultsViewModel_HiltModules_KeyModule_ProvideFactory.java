/*
 * Hands Dagger the CompanionResultsViewModel key string through one shared factory instance. get()
 * and the static provide() both return KeyModule's string, and a precondition check throws if that
 * string is null.
 */
package com.cyravex.companion.ui.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompanionResultsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first touches it, and the
   * JVM initialises it exactly once.
   */
  private static final class InstanceHolder {
    private static final CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
