/*
 * Declares the one method Dagger calls to inject fields into a TM6TutorialSlideFragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

public interface TM6TutorialSlideFragment_GeneratedInjector {
  void injectTM6TutorialSlideFragment(TM6TutorialSlideFragment tM6TutorialSlideFragment);
}
