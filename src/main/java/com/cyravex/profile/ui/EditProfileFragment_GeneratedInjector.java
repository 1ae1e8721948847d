/*
 * Declares the method through which an EditProfileFragment receives its injected dependencies.
 */
package com.cyravex.profile.ui;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
