/*
 * Supplies the view model's key string as a Dagger Factory. Both get() and the static provide()
 * return KeyModule.provide(), passed through Preconditions.checkNotNullFromProvides, which throws
 * if a @Provides method returns null. create() returns one shared instance held in InstanceHolder.
 */
package com.cyravex.assessments.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssessmentCustomSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
