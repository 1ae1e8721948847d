/*
 * Declares the one method a component implements to fill a ResetPasswordActivity's injected
 * fields.
 */
package com.cyravex.onboarding.ui.resetpassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
