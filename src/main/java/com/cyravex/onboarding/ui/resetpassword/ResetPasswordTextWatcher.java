/*
 * Watches the reset screen's password fields. On each text change it resets the field states and
 * then recomputes the validate button. The action code distinguishes the fields, but both branches
 * do the same work.
 */
package com.cyravex.onboarding.ui.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetPasswordTextWatcher implements TextWatcher {
    public final int action;
    public final ResetPasswordActivity activity;

    public ResetPasswordTextWatcher(ResetPasswordActivity resetPasswordActivity, int i) {
        this.action = i;
        this.activity = resetPasswordActivity;
    }

    /**
     * The before and after callbacks are empty. The refresh therefore runs once per change, from
     * onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.action;
        ResetPasswordActivity this$0 = this.activity;
        switch (i) {
            case 0:
                // Field states are reset before the button update, so the button is computed after
                // the reset.
                ResetPasswordActivity.resetFieldStates(this$0);
                this$0.updateValidateButton();
                return;
            default:
                ResetPasswordActivity.resetFieldStates(this$0);
                this$0.updateValidateButton();
                return;
        }
    }
}
