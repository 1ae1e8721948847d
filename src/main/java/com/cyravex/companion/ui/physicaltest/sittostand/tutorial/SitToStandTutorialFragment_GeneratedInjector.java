/*
 * Declares the one method Dagger calls to inject fields into a SitToStandTutorialFragment.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

public interface SitToStandTutorialFragment_GeneratedInjector {
  void injectSitToStandTutorialFragment(SitToStandTutorialFragment sitToStandTutorialFragment);
}
