/*
 * Registers RegisterPhoneViewModel with Hilt's ViewModel multibindings. BindsModule adds the
 * instance to a String-keyed map of ViewModel, and KeyModule puts the same class-name string into
 * a set of keys.
 */
package com.cyravex.onboarding.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterPhoneViewModel_HiltModules {
  private RegisterPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the string in KeyModule.provide(), or the map and the key set no longer
     * correspond.
     */
    @StringKey("com.cyravex.onboarding.ui.register.RegisterPhoneViewModel")
    @IntoMap
    @Binds
    public abstract ViewModel binds(RegisterPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.register.RegisterPhoneViewModel";
    }
  }
}
