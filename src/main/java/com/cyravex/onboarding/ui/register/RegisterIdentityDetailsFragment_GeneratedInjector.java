/*
 * Declares the hook a component uses to inject dependencies into a
 * RegisterIdentityDetailsFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterIdentityDetailsFragment_GeneratedInjector {
  void injectRegisterIdentityDetailsFragment(
      RegisterIdentityDetailsFragment registerIdentityDetailsFragment);
}
