/*
 * Declares one method through which a component injects dependencies into a
 * RegisterPasswordFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterPasswordFragment_GeneratedInjector {
  void injectRegisterPasswordFragment(RegisterPasswordFragment registerPasswordFragment);
}
