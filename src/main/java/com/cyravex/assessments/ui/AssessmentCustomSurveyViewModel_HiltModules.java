/*
 * Registers AssessmentCustomSurveyViewModel with Hilt's view-model multibindings. KeyModule adds
 * the class's fully qualified name to a set of strings, and BindsModule maps that same name to the
 * view model as a ViewModel.
 */
package com.cyravex.assessments.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentCustomSurveyViewModel_HiltModules {
  private AssessmentCustomSurveyViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide must match exactly, because the
     * set entry and the map key name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel")
    public abstract ViewModel binds(AssessmentCustomSurveyViewModel vm);
  }
}
