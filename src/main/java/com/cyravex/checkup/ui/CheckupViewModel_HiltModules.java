/*
 * Registers CheckupViewModel with Hilt's view model lookup: BindsModule maps the view model under
 * its class name and KeyModule adds the same name to a string set.
 */
package com.cyravex.checkup.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckupViewModel_HiltModules {
  private CheckupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must be equal for the view model to be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.checkup.ui.CheckupViewModel")
    public abstract ViewModel binds(CheckupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.checkup.ui.CheckupViewModel";
    }
  }
}
