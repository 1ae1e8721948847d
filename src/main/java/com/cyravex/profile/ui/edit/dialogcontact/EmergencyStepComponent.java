package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogEmergencyContactStepFragment; the built fragment component implements it.
 */
public interface EmergencyStepComponent {
    void injectEditContactDialogEmergencyContactStepFragment(EditContactDialogEmergencyContactStepFragment fragment);
}
