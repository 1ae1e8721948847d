/*
 * Registers SessionSurveyViewModel for Hilt's view model lookup. KeyModule puts the class name
 * into a set of keys, and BindsModule maps that same name to the view model. The lookup depends on
 * both strings being identical.
 */
package com.cyravex.agenda.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionSurveyViewModel_HiltModules {
  private SessionSurveyViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below exactly.
      return "com.cyravex.agenda.ui.details.SessionSurveyViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the SessionSurveyViewModel into the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.details.SessionSurveyViewModel")
    public abstract ViewModel binds(SessionSurveyViewModel vm);
  }
}
