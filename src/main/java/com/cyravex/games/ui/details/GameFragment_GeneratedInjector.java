/*
 * Declares one entry point that takes a GameFragment for member injection.
 */
package com.cyravex.games.ui.details;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
