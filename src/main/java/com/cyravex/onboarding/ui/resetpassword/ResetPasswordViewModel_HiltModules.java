/*
 * Registers ResetPasswordViewModel in two matching parts. A map entry ties its class-name string
 * key to the bound view model, and KeyModule adds the same string to a set of keys.
 */
package com.cyravex.onboarding.ui.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey must equal the string KeyModule returns, or the map entry and the key-set
     * entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel";
    }
  }
}
