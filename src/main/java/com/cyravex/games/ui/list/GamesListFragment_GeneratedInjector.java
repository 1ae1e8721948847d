/*
 * Declares one entry point that takes a GamesListFragment for member injection.
 */
package com.cyravex.games.ui.list;

public interface GamesListFragment_GeneratedInjector {
  void injectGamesListFragment(GamesListFragment gamesListFragment);
}
