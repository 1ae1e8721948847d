/*
 * Click handler for the phone step. Kind 0 calls close(false), kind 1 calls navigateUp, and kind 2
 * or any other value calls submitPhone. The fragment is captured at construction and null-checked
 * on every click.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneStepClickListener implements View.OnClickListener {
    public final int kind;
    public final EditContactDialogPhoneStepFragment fragment;

    public PhoneStepClickListener(EditContactDialogPhoneStepFragment editContactDialogPhoneStepFragment, int kind) {
        this.kind = kind;
        this.fragment = editContactDialogPhoneStepFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        EditContactDialogPhoneStepFragment editContactDialogPhoneStepFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Static read that forces class initialisation
                int marker = EditContactDialogPhoneStepFragment.initMarker;
                // Throws if the fragment is null, so close never runs on a missing reference.
                Intrinsics.checkNotNullParameter(editContactDialogPhoneStepFragment, "this$0");
                editContactDialogPhoneStepFragment.close(false);
                return;
            }
            case 1: {
                int marker = EditContactDialogPhoneStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogPhoneStepFragment, "this$0");
                editContactDialogPhoneStepFragment.navigateUp();
                return;
            }
            case 2: {
                int marker = EditContactDialogPhoneStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogPhoneStepFragment, "this$0");
                editContactDialogPhoneStepFragment.submitPhone();
                return;
            }
            // Negative kinds and kinds above 2 end here and behave like kind 2.
            default: {
                int marker = EditContactDialogPhoneStepFragment.initMarker;
                Intrinsics.checkNotNullParameter(editContactDialogPhoneStepFragment, "this$0");
                editContactDialogPhoneStepFragment.submitPhone();
                return;
            }
        }
    }
}
