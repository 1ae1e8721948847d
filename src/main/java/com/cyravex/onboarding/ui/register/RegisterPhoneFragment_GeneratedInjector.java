/*
 * Declares one method through which a component injects dependencies into a RegisterPhoneFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterPhoneFragment_GeneratedInjector {
  void injectRegisterPhoneFragment(RegisterPhoneFragment registerPhoneFragment);
}
