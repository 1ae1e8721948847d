/*
 * Registers DashboardViewModel for Hilt's view model lookup. KeyModule adds the class name to a
 * set of keys, and BindsModule maps the same name to the view model. The lookup relies on the two
 * strings matching.
 */
package com.cyravex.agenda.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below, character for character.
      return "com.cyravex.agenda.ui.dashboard.DashboardViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the DashboardViewModel as a plain ViewModel under its class name in the multibound
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }
}
