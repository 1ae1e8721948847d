/*
 * Keeps one delete button of the edit-profile form in step with its field. On each text change it
 * asks that field whether it has a value and passes the button and that flag to G1. kind picks the
 * pair: 0 is birth year, 1 is height, and any other value is weight.
 */
package com.cyravex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.databinding.EditProfileBinding;

public final class EditProfileDeleteButtonWatcher implements TextWatcher {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileDeleteButtonWatcher(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Toggles the delete button of the edited field
        switch (this.kind) {
            case 0:
                // The button comes through requireBinding, while the field below is read from
                // fragment.binding with checkNotNull, so both need the view binding to be set when
                // text changes.
                ImageButton it = EditProfileFragment.requireBinding(this.fragment).editProfileBirthyearDelete;
                Intrinsics.checkNotNullExpressionValue(it, "editProfileBirthyearDelete");
                ViewBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The charSequence argument is ignored; hasValue is asked of the field itself.
                com.bumptech.glide.load.h.G1(it, ((EditProfileBinding) binding).editProfileBirthyearField.hasValue());
                return;
            case 1:
                ImageButton it2 = EditProfileFragment.requireBinding(this.fragment).editProfileHeightDelete;
                Intrinsics.checkNotNullExpressionValue(it2, "editProfileHeightDelete");
                ViewBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                com.bumptech.glide.load.h.G1(it2, ((EditProfileBinding) binding2).editProfileHeightField.hasValue());
                return;
            default:
                // Example: kind 2, or any value above 1, lands here and drives the weight delete
                // button.
                ImageButton it3 = EditProfileFragment.requireBinding(this.fragment).editProfileWeightDelete;
                Intrinsics.checkNotNullExpressionValue(it3, "editProfileWeightDelete");
                ViewBinding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                com.bumptech.glide.load.h.G1(it3, ((EditProfileBinding) binding3).editProfileWeightField.hasValue());
                return;
        }
    }
}
