/*
 * Registers AgendaViewModel under its class name: BindsModule adds it to a String-keyed ViewModel
 * map, and KeyModule adds the same name to a String set.
 */
package com.cyravex.agenda.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgendaViewModel_HiltModules {
  private AgendaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.AgendaViewModel")
    public abstract ViewModel binds(AgendaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.agenda.ui.AgendaViewModel";
    }
  }
}
