/*
 * Declares one method that takes a SitToStandResultsFragment for member injection.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

public interface SitToStandResultsFragment_GeneratedInjector {
  void injectSitToStandResultsFragment(SitToStandResultsFragment sitToStandResultsFragment);
}
