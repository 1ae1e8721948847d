/*
 * Declares the method Dagger uses to perform member injection on a GarnierResultsFragment.
 */
package com.cyravex.companion.ui.garnier.results;

public interface GarnierResultsFragment_GeneratedInjector {
  void injectGarnierResultsFragment(GarnierResultsFragment garnierResultsFragment);
}
