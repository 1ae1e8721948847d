package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogAddressStepFragment; the built fragment component implements it.
 */
public interface AddressStepComponent {
    void injectEditContactDialogAddressStepFragment(EditContactDialogAddressStepFragment fragment);
}
