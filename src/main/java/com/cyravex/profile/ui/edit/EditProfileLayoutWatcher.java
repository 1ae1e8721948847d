/*
 * Reacts to text changes in one edit-profile input layout by passing that layout to l4.h0 and then
 * asking the fragment to update its validate button state.
 */
package com.cyravex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileLayoutWatcher implements TextWatcher {
    public final int kind;
    public final TextInputLayout layout;
    public final EditProfileFragment fragment;

    public EditProfileLayoutWatcher(TextInputLayout textInputLayout, EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.layout = textInputLayout;
        this.fragment = editProfileFragment;
    }

    /**
     * Only onTextChanged does any work; the other two TextWatcher callbacks are empty.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // All three branches are identical, so kind changes nothing. The constructor accepts a
        // null layout, but checkNotNull then throws on the first text change.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(this.layout);
                l4.h0(this.layout);
                this.fragment.updateValidateButtonState();
                return;
            case 1:
                Intrinsics.checkNotNull(this.layout);
                l4.h0(this.layout);
                this.fragment.updateValidateButtonState();
                return;
            default:
                Intrinsics.checkNotNull(this.layout);
                l4.h0(this.layout);
                this.fragment.updateValidateButtonState();
                return;
        }
    }
}
