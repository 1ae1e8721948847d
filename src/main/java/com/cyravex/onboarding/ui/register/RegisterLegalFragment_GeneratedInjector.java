/*
 * Declares one method through which a component injects dependencies into a RegisterLegalFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterLegalFragment_GeneratedInjector {
  void injectRegisterLegalFragment(RegisterLegalFragment registerLegalFragment);
}
