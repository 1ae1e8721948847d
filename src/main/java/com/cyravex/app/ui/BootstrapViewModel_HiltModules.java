/*
 * Registers BootstrapViewModel with Hilt's view-model multibindings. BindsModule adds it to a map
 * of ViewModel keyed by its class name, and KeyModule adds the same name to a set of strings.
 */
package com.cyravex.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BootstrapViewModel_HiltModules {
  private BootstrapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.app.ui.BootstrapViewModel")
    public abstract ViewModel binds(BootstrapViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.app.ui.BootstrapViewModel";
    }
  }
}
