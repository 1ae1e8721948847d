/*
 * Click handler for the emergency-contact step, whose kind chooses the action. Kind 0 calls
 * close(false), kind 1 calls navigateUp, and kind 2 or any other value calls
 * submitEmergencyContact. The fragment reference is fixed at construction and checked for null on
 * each click before use.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyStepClickListener implements View.OnClickListener {
    public final int kind;
    public final EditContactDialogEmergencyContactStepFragment fragment;

    public EmergencyStepClickListener(EditContactDialogEmergencyContactStepFragment editContactDialogEmergencyContactStepFragment, int kind) {
        this.kind = kind;
        this.fragment = editContactDialogEmergencyContactStepFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        EditContactDialogEmergencyContactStepFragment editContactDialogEmergencyContactStepFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Static read that forces class initialisation
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                // Throws if the listener was built with a null fragment, so no action runs on a
                // missing fragment.
                Intrinsics.checkNotNullParameter(editContactDialogEmergencyContactStepFragment, "this$0");
                editContactDialogEmergencyContactStepFragment.close(false);
                return;
            }
            case 1: {
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogEmergencyContactStepFragment, "this$0");
                editContactDialogEmergencyContactStepFragment.navigateUp();
                return;
            }
            case 2: {
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogEmergencyContactStepFragment, "this$0");
                editContactDialogEmergencyContactStepFragment.submitEmergencyContact();
                return;
            }
            // Kinds above 2 and negative kinds fall here and act like kind 2, submitting the
            // contact.
            default: {
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogEmergencyContactStepFragment, "this$0");
                editContactDialogEmergencyContactStepFragment.submitEmergencyContact();
                return;
            }
        }
    }
}
