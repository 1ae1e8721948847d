/*
 * Registers GameViewModel with Dagger multibindings. BindsModule puts it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name string to a set of
 * strings.
 */
package com.cyravex.games.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.games.ui.details.GameViewModel")
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.games.ui.details.GameViewModel";
    }
  }
}
