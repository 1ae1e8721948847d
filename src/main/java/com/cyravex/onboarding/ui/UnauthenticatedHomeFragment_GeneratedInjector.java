/*
 * Declares the member-injection method a Hilt component supplies for UnauthenticatedHomeFragment.
 */
package com.cyravex.onboarding.ui;

public interface UnauthenticatedHomeFragment_GeneratedInjector {
  void injectUnauthenticatedHomeFragment(UnauthenticatedHomeFragment unauthenticatedHomeFragment);
}
