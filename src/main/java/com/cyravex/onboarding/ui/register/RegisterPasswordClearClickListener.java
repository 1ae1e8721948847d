/*
 * Click handler that empties the edit text inside the given TextInputLayout and then has the
 * fragment clear its errors; both caseIndex values do the same.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class RegisterPasswordClearClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final TextInputLayout textLayout;
    public final RegisterPasswordFragment fragment;

    public RegisterPasswordClearClickListener(TextInputLayout textLayout, RegisterPasswordFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.textLayout = textLayout;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                TextView editText = textLayout.getEditText();
                // getEditText can return null when the layout holds no edit text; then only the
                // errors are cleared.
                if (editText != null) {
                    editText.setText("");
                }
                // Runs whether or not a field was emptied.
                fragment.clearErrors();
                break;
            default:
                TextView editText2 = textLayout.getEditText();
                if (editText2 != null) {
                    editText2.setText("");
                }
                fragment.clearErrors();
                break;
        }
    }
}
