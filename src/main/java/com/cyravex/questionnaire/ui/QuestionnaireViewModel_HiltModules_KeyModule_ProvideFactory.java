/*
 * Supplies the view model key string through one shared factory instance. provide calls
 * KeyModule.provide and rejects a null result, and get simply calls provide.
 */
package com.cyravex.questionnaire.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionnaireViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create first reads it, through lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
