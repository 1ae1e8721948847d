/*
 * Registers TM6ResultsViewModel with Hilt. BindsModule binds the view model into a ViewModel map
 * under its fully qualified class name. KeyModule adds the same name to a set of string keys, so
 * the map entry and the key set stay paired.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TM6ResultsViewModel_HiltModules {
  private TM6ResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must equal KeyModule.provide's return value, or the map entry and its
     * key will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel")
    public abstract ViewModel binds(TM6ResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel";
    }
  }
}
