/*
 * Registers LostPasswordViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class name to a set of strings. BindsModule places the view model into a ViewModel map under
 * that exact string. A mismatch between the two strings would leave the key and the map entry
 * unconnected.
 */
package com.cyravex.onboarding.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LostPasswordViewModel_HiltModules {
  private LostPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.login.LostPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.onboarding.ui.login.LostPasswordViewModel")
    public abstract ViewModel binds(LostPasswordViewModel vm);
  }
}
