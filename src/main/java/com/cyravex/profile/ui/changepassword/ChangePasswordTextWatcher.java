/*
 * Reacts to edits in change-password fields, with kind picking the reaction; each kind ends by
 * asking the fragment to update its validate button.
 */
package com.cyravex.profile.ui.changepassword;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.databinding.ChangePasswordBinding;

public final class ChangePasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final ChangePasswordFragment fragment;

    public ChangePasswordTextWatcher(ChangePasswordFragment changePasswordFragment, int i) {
        this.kind = i;
        this.fragment = changePasswordFragment;
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kind 0 and any kind other than 1 act alike and clear the fragment's errors through the
        // static clearErrors. Kind 1 instead passes only the old-password layout to l4.h0.
        switch (this.kind) {
            case 0:
                ChangePasswordFragment.clearErrors(this.fragment);
                this.fragment.updateValidateButton();
                return;
            case 1:
                ViewBinding binding = this.fragment.binding;
                // The binding must still be set when the text changes, or checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                TextInputLayout textInputLayout = ((ChangePasswordBinding) binding).changePasswordOldField;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "changePasswordOldField");
                l4.h0(textInputLayout);
                this.fragment.updateValidateButton();
                return;
            default:
                ChangePasswordFragment.clearErrors(this.fragment);
                this.fragment.updateValidateButton();
                return;
        }
    }
}
