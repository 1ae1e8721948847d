package com.cyravex.profile.ui.edit.personalcontact;

/**
 * Entry point through which the component injects fields into EditPersonalContactFragment.
 */
public interface EditPersonalContactFragment_GeneratedInjector {
  void injectEditPersonalContactFragment(EditPersonalContactFragment editPersonalContactFragment);
}
