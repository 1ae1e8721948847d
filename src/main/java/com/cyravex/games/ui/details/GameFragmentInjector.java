/*
 * Empty interface; HiltGameFragment.injectOnce casts the generated component to it before reading
 * FragmentComponentImpl.
 */
package com.cyravex.games.ui.details;

public interface GameFragmentInjector {
}
