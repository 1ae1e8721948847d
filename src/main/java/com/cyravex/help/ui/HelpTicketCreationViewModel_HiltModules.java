/*
 * Registers HelpTicketCreationViewModel with Hilt's view-model multibindings. BindsModule puts the
 * view model into a map of ViewModel keyed by its class-name string. KeyModule adds that same
 * string to a set of strings, so the two literals must stay identical.
 */
package com.cyravex.help.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpTicketCreationViewModel_HiltModules {
  private HelpTicketCreationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.help.ui.HelpTicketCreationViewModel")
    public abstract ViewModel binds(HelpTicketCreationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.help.ui.HelpTicketCreationViewModel";
    }
  }
}
