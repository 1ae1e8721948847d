/*
 * Registers SessionViewModel for Hilt's view model lookup. KeyModule contributes the class name to
 * a key set, and BindsModule maps that name to the view model. Both strings must stay identical.
 */
package com.cyravex.agenda.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionViewModel_HiltModules {
  private SessionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below.
      return "com.cyravex.agenda.ui.details.SessionViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the SessionViewModel as a ViewModel under its class name in the multibound map.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.details.SessionViewModel")
    public abstract ViewModel binds(SessionViewModel vm);
  }
}
