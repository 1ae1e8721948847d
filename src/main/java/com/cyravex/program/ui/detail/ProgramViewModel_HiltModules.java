/*
 * Enters ProgramViewModel into Dagger's ViewModel map under its class name through BindsModule,
 * and adds that same name to a string set through KeyModule. Both literals must change together.
 */
package com.cyravex.program.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgramViewModel_HiltModules {
  private ProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the string key to the injected ProgramViewModel, exposed as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.program.ui.detail.ProgramViewModel")
    public abstract ViewModel binds(ProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.program.ui.detail.ProgramViewModel";
    }
  }
}
