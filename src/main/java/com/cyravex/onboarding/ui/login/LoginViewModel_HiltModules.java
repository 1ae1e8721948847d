/*
 * Registers LoginViewModel with Hilt through two Dagger modules. KeyModule adds the view model's
 * class name to a set of strings. BindsModule puts the LoginViewModel into a map of ViewModel
 * keyed by that same name. Both strings must stay identical for a lookup by name to reach the
 * binding.
 */
package com.cyravex.onboarding.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.onboarding.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
