/*
 * Registers TM6ViewModel with Hilt. BindsModule puts the view model into a ViewModel map under its
 * fully qualified class name. KeyModule adds that same name to a set of string keys, which Hilt
 * uses to see which view models are registered.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TM6ViewModel_HiltModules {
  private TM6ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match, character for character, the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel")
    public abstract ViewModel binds(TM6ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel";
    }
  }
}
