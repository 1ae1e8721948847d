/*
 * Declares the one method Dagger calls to inject fields into a SitToStandTutorialSlideFragment
 * instance.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

public interface SitToStandTutorialSlideFragment_GeneratedInjector {
  void injectSitToStandTutorialSlideFragment(SitToStandTutorialSlideFragment sitToStandTutorialSlideFragment);
}
