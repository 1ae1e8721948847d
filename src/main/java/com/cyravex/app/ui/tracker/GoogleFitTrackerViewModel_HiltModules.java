/*
 * Registers GoogleFitTrackerViewModel with Dagger twice. KeyModule adds its fully qualified class
 * name to a set of strings. BindsModule puts the view model into a ViewModel map keyed by that
 * same name.
 */
package com.cyravex.app.ui.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleFitTrackerViewModel_HiltModules {
  private GoogleFitTrackerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, so both bindings name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel")
    public abstract ViewModel binds(GoogleFitTrackerViewModel vm);
  }
}
