package com.cyravex.profile.ui.edit.emergencycontact;

/**
 * Entry point through which the component injects fields into EditEmergencyContactFragment.
 */
public interface EditEmergencyContactFragment_GeneratedInjector {
  void injectEditEmergencyContactFragment(EditEmergencyContactFragment editEmergencyContactFragment);
}
