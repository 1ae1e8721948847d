/*
 * Supplies the GamesListViewModel key string as a Factory. get() and the static provide() both
 * call KeyModule.provide() and pass the result through Preconditions.checkNotNullFromProvides,
 * which fails on null. create() returns one shared instance held by a nested class, which is
 * initialized on first access.
 */
package com.cyravex.games.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GamesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GamesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
