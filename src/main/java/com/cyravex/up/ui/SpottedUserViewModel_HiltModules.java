/*
 * Registers SpottedUserViewModel in Dagger's ViewModel map under its class name through
 * BindsModule. KeyModule contributes the same name to a string set, and the two literals must
 * match.
 */
package com.cyravex.up.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpottedUserViewModel_HiltModules {
  private SpottedUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, identical to KeyModule's return value.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.up.ui.SpottedUserViewModel")
    public abstract ViewModel binds(SpottedUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.up.ui.SpottedUserViewModel";
    }
  }
}
