/*
 * Declares the method through which a ProfileFragment receives its injected dependencies.
 */
package com.cyravex.profile.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
