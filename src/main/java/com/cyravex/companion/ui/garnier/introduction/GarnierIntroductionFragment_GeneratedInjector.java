/*
 * Declares the method Dagger uses to perform member injection on a GarnierIntroductionFragment.
 */
package com.cyravex.companion.ui.garnier.introduction;

public interface GarnierIntroductionFragment_GeneratedInjector {
  void injectGarnierIntroductionFragment(GarnierIntroductionFragment garnierIntroductionFragment);
}
