/*
 * Declares the member-injection method a Hilt component supplies for LostPasswordFragment.
 */
package com.cyravex.onboarding.ui.login;

public interface LostPasswordFragment_GeneratedInjector {
  void injectLostPasswordFragment(LostPasswordFragment lostPasswordFragment);
}
