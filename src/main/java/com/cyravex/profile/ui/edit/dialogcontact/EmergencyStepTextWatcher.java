/*
 * Text-change listener for the emergency-contact step fields. Each edit clears the error shown on
 * its own TextInputLayout, then has the fragment run validateFields again. The before and after
 * callbacks are empty, and the three switch branches are identical, so kind carries no behaviour.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyravex.core_ui.utils.TextInputLayoutExtensionKt;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyStepTextWatcher implements TextWatcher {
    /**
     * 0, 1 and every other value select the same steps.
     */
    public final int kind;
    public final TextInputLayout layout;
    /**
     * The fragment that owns the fields; validateFields is called on it after each change.
     */
    public final EditContactDialogEmergencyContactStepFragment fragment;

    public EmergencyStepTextWatcher(TextInputLayout textInputLayout, EditContactDialogEmergencyContactStepFragment editContactDialogEmergencyContactStepFragment, int kind) {
        this.kind = kind;
        this.layout = textInputLayout;
        this.fragment = editContactDialogEmergencyContactStepFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int kind = this.kind;
        EditContactDialogEmergencyContactStepFragment editContactDialogEmergencyContactStepFragment = this.fragment;
        TextInputLayout textInputLayout = this.layout;
        switch (kind) {
            case 0: {
                // A null layout throws NullPointerException here, before any state changes.
                Intrinsics.checkNotNull(textInputLayout);
                // The error is reset on the edited layout before validateFields, so validation always sees
                // the state after that call.
                TextInputLayoutExtensionKt.resetTextInputError(textInputLayout);
                // Static read that forces class initialisation
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                editContactDialogEmergencyContactStepFragment.validateFields();
                return;
            }
            case 1: {
                // Same as kind 0: only the edited field's error is cleared, then all fields are
                // validated.
                Intrinsics.checkNotNull(textInputLayout);
                TextInputLayoutExtensionKt.resetTextInputError(textInputLayout);
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                editContactDialogEmergencyContactStepFragment.validateFields();
                return;
            }
            default: {
                // Catches every kind other than 0 and 1 with the same sequence.
                Intrinsics.checkNotNull(textInputLayout);
                TextInputLayoutExtensionKt.resetTextInputError(textInputLayout);
                int marker = EditContactDialogEmergencyContactStepFragment.initMarker;
                editContactDialogEmergencyContactStepFragment.validateFields();
                return;
            }
        }
    }
}
