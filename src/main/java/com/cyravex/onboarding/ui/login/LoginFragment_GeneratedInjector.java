/*
 * Declares the member-injection method a Hilt component supplies for LoginFragment.
 */
package com.cyravex.onboarding.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
