/*
 * Declares one entry point that takes a GamesListTabFragment for member injection.
 */
package com.cyravex.games.ui.list;

public interface GamesListTabFragment_GeneratedInjector {
  void injectGamesListTabFragment(GamesListTabFragment gamesListTabFragment);
}
