/*
 * Supplies the SessionSurveyViewModel key string as a Dagger factory. One shared instance, created
 * through a holder class, backs every create() call. Both get() and provide() return KeyModule's
 * string after a non-null check.
 */
package com.cyravex.agenda.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule returns null, which its literal return never
    // does.
    return Preconditions.checkNotNullFromProvides(SessionSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class only on first use, so this instance is built once, at
     * the first create() call.
     */
    private static final SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
