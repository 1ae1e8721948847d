/*
 * Declares the method through which a ChangePasswordFragment receives its injected dependencies.
 */
package com.cyravex.profile.ui;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
