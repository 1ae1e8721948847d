/*
 * Declares the hook a component uses to inject dependencies into a RegisterCodeFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterCodeFragment_GeneratedInjector {
  void injectRegisterCodeFragment(RegisterCodeFragment registerCodeFragment);
}
