package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Cast target for the generated component in EmergencyStepFragmentBase; it declares no members.
 */
public interface EmergencyStepComponent {
}
