/*
 * Registers SitToStandEndTestViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SitToStandEndTestViewModel_HiltModules {
  private SitToStandEndTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel")
    public abstract ViewModel binds(SitToStandEndTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string matches the map key in BindsModule, so the set entry and the map entry name the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel";
    }
  }
}
