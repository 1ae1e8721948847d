/*
 * Registers GarnierResultsViewModel with Dagger multibindings. BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.cyravex.companion.ui.garnier.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GarnierResultsViewModel_HiltModules {
  private GarnierResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel")
    public abstract ViewModel binds(GarnierResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule. If the two differ, the name in the
      // set points to no map entry.
      return "com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel";
    }
  }
}
