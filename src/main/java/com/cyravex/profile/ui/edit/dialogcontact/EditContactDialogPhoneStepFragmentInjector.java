package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Marker of the fragment component that injects EditContactDialogPhoneStepFragment; the component
 * implementing it is cast to FragmentComponentImpl to reach the singleton bindings.
 */
public interface EditContactDialogPhoneStepFragmentInjector {
}
