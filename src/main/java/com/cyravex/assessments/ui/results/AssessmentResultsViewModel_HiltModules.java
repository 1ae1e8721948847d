/*
 * Registers AssessmentResultsViewModel with Hilt. One module binds the class into a map keyed by
 * its fully qualified name. The other module adds that same name to a set of keys.
 */
package com.cyravex.assessments.ui.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentResultsViewModel_HiltModules {
  private AssessmentResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.assessments.ui.results.AssessmentResultsViewModel")
    public abstract ViewModel binds(AssessmentResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule so that both entries refer to the same
      // view model.
      return "com.cyravex.assessments.ui.results.AssessmentResultsViewModel";
    }
  }
}
