/*
 * Registers PrivacyConditionsViewModel with the dependency graph in two ways. BindsModule puts it
 * into a string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.cyravex.privacyconditions.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyConditionsViewModel_HiltModules {
  private PrivacyConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel")
    public abstract ViewModel binds(PrivacyConditionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel";
    }
  }
}
