package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogPhoneStepFragment; the built fragment component implements it.
 */
public interface EditContactDialogPhoneStepFragmentInjector {
    void injectEditContactDialogPhoneStepFragment(EditContactDialogPhoneStepFragment fragment);
}
