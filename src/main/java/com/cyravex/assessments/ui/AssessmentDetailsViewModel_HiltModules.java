/*
 * Registers AssessmentDetailsViewModel with Hilt's view-model multibindings. KeyModule adds the
 * class name to a set of strings, and BindsModule binds the view model into a map under the same
 * name.
 */
package com.cyravex.assessments.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentDetailsViewModel_HiltModules {
  private AssessmentDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.assessments.ui.AssessmentDetailsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide, so that the set entry
     * and the map key point at the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.assessments.ui.AssessmentDetailsViewModel")
    public abstract ViewModel binds(AssessmentDetailsViewModel vm);
  }
}
