/*
 * Text watcher for the password fragment: on every text change it clears the fragment's errors and
 * then calls updateValidateButton, while the before and after callbacks do nothing. Both caseIndex
 * values act alike.
 */
package com.cyravex.onboarding.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

public final class RegisterPasswordTextWatcher implements TextWatcher {
    public final int caseIndex;
    public final RegisterPasswordFragment fragment;

    public RegisterPasswordTextWatcher(RegisterPasswordFragment registerPasswordFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = registerPasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.caseIndex) {
            case 0:
                // Runs on each change, so any shown error goes away as soon as the text is edited.
                fragment.clearErrors();
                fragment.updateValidateButton();
                break;
            default:
                fragment.clearErrors();
                fragment.updateValidateButton();
                break;
        }
    }
}
