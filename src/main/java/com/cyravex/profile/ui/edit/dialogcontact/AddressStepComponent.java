package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Cast target for the generated component in AddressStepFragmentBase; it declares no members.
 */
public interface AddressStepComponent {
}
