/*
 * Declares the hook a component uses to inject dependencies into a RegisterIdentityFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterIdentityFragment_GeneratedInjector {
  void injectRegisterIdentityFragment(RegisterIdentityFragment registerIdentityFragment);
}
