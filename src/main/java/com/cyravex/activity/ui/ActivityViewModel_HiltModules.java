/*
 * Registers ActivityViewModel with Hilt: BindsModule puts the class into a map of view models
 * keyed by its fully qualified name, and KeyModule adds that same name to a set of keys.
 */
package com.cyravex.activity.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.activity.ui.ActivityViewModel")
    public abstract ViewModel binds(ActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.activity.ui.ActivityViewModel";
    }
  }
}
