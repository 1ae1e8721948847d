/*
 * Supplies the view-model key string through one shared factory instance. The holder class creates
 * that instance lazily, and the factory delegates to KeyModule.provide().
 */
package com.cyravex.assessments.ui.results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the key is never
    // null.
    return Preconditions.checkNotNullFromProvides(AssessmentResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
