package com.cyravex.profile.ui.edit.dialogcontact;

/**
 * Injector of EditContactDialogIntroFragment; the built fragment component implements it.
 */
public interface EditContactDialogIntroFragmentInjector {
    void injectEditContactDialogIntroFragment(EditContactDialogIntroFragment fragment);
}
