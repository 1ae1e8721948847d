/*
 * Declares one method that takes a SitToStandFragment for member injection.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

public interface SitToStandFragment_GeneratedInjector {
  void injectSitToStandFragment(SitToStandFragment sitToStandFragment);
}
