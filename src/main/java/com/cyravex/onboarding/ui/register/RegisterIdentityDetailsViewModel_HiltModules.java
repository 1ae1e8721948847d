/*
 * Places RegisterIdentityDetailsViewModel in the ViewModel map under its fully qualified class
 * name, through BindsModule. KeyModule adds the same string to a set of keys, so that set and the
 * map keys agree for this view model.
 */
package com.cyravex.onboarding.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterIdentityDetailsViewModel_HiltModules {
  private RegisterIdentityDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel")
    public abstract ViewModel binds(RegisterIdentityDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel";
    }
  }
}
