package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogOutroFragment; the built fragment component implements it.
 */
public interface EditContactDialogOutroFragmentInjector {
    void injectEditContactDialogOutroFragment(EditContactDialogOutroFragment fragment);
}
