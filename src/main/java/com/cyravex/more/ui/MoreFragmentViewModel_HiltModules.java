/*
 * Registers MoreFragmentViewModel with Dagger multibindings: BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. Both keys are separate string literals, so renaming the class means changing both.
 */
package com.cyravex.more.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreFragmentViewModel_HiltModules  {
  private MoreFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.more.ui.MoreFragmentViewModel")
    public abstract ViewModel binds(MoreFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.more.ui.MoreFragmentViewModel";
    }
  }
}
