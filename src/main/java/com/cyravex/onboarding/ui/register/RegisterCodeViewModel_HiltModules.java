/*
 * Registers RegisterCodeViewModel with the dependency graph in two ways. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name string to a set of keys.
 */
package com.cyravex.onboarding.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterCodeViewModel_HiltModules {
  private RegisterCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.onboarding.ui.register.RegisterCodeViewModel")
    public abstract ViewModel binds(RegisterCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.register.RegisterCodeViewModel";
    }
  }
}
