/*
 * Registers ExternalTrackerIndirectListViewModel with Dagger in two ways. KeyModule adds its fully
 * qualified class name to a set of strings. BindsModule places the view model into a ViewModel map
 * under that same name.
 */
package com.cyravex.app.ui.tracker.external;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExternalTrackerIndirectListViewModel_HiltModules {
  private ExternalTrackerIndirectListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, or the set entry and the map entry no longer
     * name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel")
    public abstract ViewModel binds(ExternalTrackerIndirectListViewModel vm);
  }
}
