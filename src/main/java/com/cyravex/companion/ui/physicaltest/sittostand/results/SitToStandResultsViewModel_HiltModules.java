/*
 * Registers SitToStandResultsViewModel with Hilt's view model lookup. BindsModule maps the
 * instance as a ViewModel under its fully qualified class name, including the results package, and
 * KeyModule adds that name to a set of strings.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SitToStandResultsViewModel_HiltModules {
  private SitToStandResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel")
    public abstract ViewModel binds(SitToStandResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must stay identical to the StringKey in BindsModule so that the set entry and the map
     * entry refer to the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel";
    }
  }
}
