/*
 * Holds two modules that register QuestionnaireViewModel under its fully qualified class name. One
 * adds that name to a string set, and the other maps the same name to the view model.
 */
package com.cyravex.questionnaire.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionnaireViewModel_HiltModules {
  private QuestionnaireViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.questionnaire.ui.QuestionnaireViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule, so the set entry and the map key line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.questionnaire.ui.QuestionnaireViewModel")
    public abstract ViewModel binds(QuestionnaireViewModel viewModel);
  }
}
