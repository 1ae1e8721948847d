/*
 * Registers SitToStandViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a set of strings.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SitToStandViewModel_HiltModules {
  private SitToStandViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel")
    public abstract ViewModel binds(SitToStandViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This value is the same string as the map key in BindsModule, so the set entry and the map
     * entry line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel";
    }
  }
}
