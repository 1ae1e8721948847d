/*
 * Registers QaapViewModel for Hilt's view-model lookup. BindsModule puts the instance into a map
 * keyed by the class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.cyravex.companion.ui.qaap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QaapViewModel_HiltModules {
  private QaapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.qaap.QaapViewModel")
    public abstract ViewModel binds(QaapViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same literal as the map key in BindsModule.
      return "com.cyravex.companion.ui.qaap.QaapViewModel";
    }
  }
}
