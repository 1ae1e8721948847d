/*
 * Registers AccountViewModel with Hilt through two modules. BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.cyravex.account.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules  {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.account.ui.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, so renaming the class means changing both
      // strings.
      return "com.cyravex.account.ui.AccountViewModel";
    }
  }
}
