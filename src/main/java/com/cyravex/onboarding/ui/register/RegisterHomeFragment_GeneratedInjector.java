/*
 * Declares the hook a component uses to inject dependencies into a RegisterHomeFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterHomeFragment_GeneratedInjector {
  void injectRegisterHomeFragment(RegisterHomeFragment registerHomeFragment);
}
