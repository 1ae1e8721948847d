/*
 * Declares the one method Dagger calls to inject fields into a TM6TutorialFragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

public interface TM6TutorialFragment_GeneratedInjector {
  void injectTM6TutorialFragment(TM6TutorialFragment tM6TutorialFragment);
}
