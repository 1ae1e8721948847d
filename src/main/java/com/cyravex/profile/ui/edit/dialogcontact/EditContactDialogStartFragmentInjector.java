package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogStartFragment; the built fragment component implements it.
 */
public interface EditContactDialogStartFragmentInjector {
    void injectEditContactDialogStartFragment(EditContactDialogStartFragment fragment);
}
