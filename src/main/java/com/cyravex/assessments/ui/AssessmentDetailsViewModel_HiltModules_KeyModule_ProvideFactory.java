/*
 * Supplies the AssessmentDetailsViewModel key string as a Dagger Factory. get() and provide() both
 * return KeyModule.provide() after Preconditions.checkNotNullFromProvides, which throws on a null
 * result. create() always returns the one instance held in InstanceHolder.
 */
package com.cyravex.assessments.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssessmentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
