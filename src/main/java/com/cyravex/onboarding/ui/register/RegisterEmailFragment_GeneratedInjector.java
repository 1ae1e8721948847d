/*
 * Declares the hook a component uses to inject dependencies into a RegisterEmailFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterEmailFragment_GeneratedInjector {
  void injectRegisterEmailFragment(RegisterEmailFragment registerEmailFragment);
}
