/*
 * Registers HelpViewModel with Hilt's view-model multibindings. It binds the view model into a
 * ViewModel map under its class-name string and adds the same string to a key set. The two
 * literals must stay identical.
 */
package com.cyravex.help.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.help.ui.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.help.ui.HelpViewModel";
    }
  }
}
