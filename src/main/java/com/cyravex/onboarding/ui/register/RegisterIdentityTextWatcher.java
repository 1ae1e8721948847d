/*
 * Text watcher for the identity form. On each text change it passes one binding field to l4.h0,
 * then calls updateValidateButton so the button is re-evaluated on every keystroke. Action 0
 * handles the pseudo field, 1 the last-name field and any other value the first-name field, an
 * order that differs from RegisterIdentityClearClickListener. The before and after callbacks do
 * nothing.
 */
package com.cyravex.onboarding.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterIdentityTextWatcher implements TextWatcher {
    public final int action;
    public final RegisterIdentityFragment fragment;

    public RegisterIdentityTextWatcher(RegisterIdentityFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The binding is fetched through requireBinding on every change instead of being cached,
        // so the watcher follows the fragment's current view.
        switch (action) {
            case 0:
                TextInputLayout pseudoField = RegisterIdentityFragment.requireBinding(fragment).registerIdentityPseudoField;
                SharedHelpers.checkNotNullMessage(pseudoField, "registerIdentityPseudoField");
                l4.h0(pseudoField);
                // Runs on every change, including one that empties the field, so the button state
                // is refreshed for cleared input too.
                fragment.updateValidateButton();
                break;
            case 1:
                TextInputLayout lastnameField = RegisterIdentityFragment.requireBinding(fragment).registerIdentityLastnameField;
                SharedHelpers.checkNotNullMessage(lastnameField, "registerIdentityLastnameField");
                l4.h0(lastnameField);
                fragment.updateValidateButton();
                break;
            // Any action other than 0 or 1 is treated as the first-name watcher.
            default:
                TextInputLayout firstnameField = RegisterIdentityFragment.requireBinding(fragment).registerIdentityFirstnameField;
                SharedHelpers.checkNotNullMessage(firstnameField, "registerIdentityFirstnameField");
                l4.h0(firstnameField);
                fragment.updateValidateButton();
                break;
        }
    }
}
