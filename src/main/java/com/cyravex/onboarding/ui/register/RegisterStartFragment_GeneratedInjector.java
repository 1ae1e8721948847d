/*
 * Declares one method through which a component injects dependencies into a RegisterStartFragment.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterStartFragment_GeneratedInjector {
  void injectRegisterStartFragment(RegisterStartFragment registerStartFragment);
}
