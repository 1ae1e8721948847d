/*
 * Declares one method through which a component injects dependencies into a
 * RegisterWhichCodeFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterWhichCodeFragment_GeneratedInjector {
  void injectRegisterWhichCodeFragment(RegisterWhichCodeFragment registerWhichCodeFragment);
}
