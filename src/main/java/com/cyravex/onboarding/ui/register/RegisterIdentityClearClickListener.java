/*
 * Click handler for the identity screen's clear buttons. It empties the text of the
 * TextInputLayout given to the constructor, then passes one of the fragment's binding fields to
 * l4.h0. The layout that is cleared comes from the constructor, while action independently picks
 * the binding field passed on. Action 0 picks the last-name field, 1 the first-name field and any
 * other value the pseudo field.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.onboarding.databinding.RegisterIdentityBinding;

public final class RegisterIdentityClearClickListener implements View.OnClickListener {
    /**
     * 0 means last name, 1 means first name; any other value, including negatives, falls to the
     * pseudo field.
     */
    public final int action;
    public final TextInputLayout layout;
    public final RegisterIdentityFragment fragment;

    public RegisterIdentityClearClickListener(TextInputLayout layout, RegisterIdentityFragment fragment, int action) {
        this.action = action;
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = RegisterIdentityFragment.DEFAULT_FLAG;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                TextView text = layout.getEditText();
                // getEditText returns null when the layout holds no EditText; clearing is then
                // skipped, but the binding field is still passed on.
                if (text != null) {
                    text.setText("");
                }
                // The binding is read from the fragment at click time rather than captured, so the
                // listener uses whatever view binding the fragment currently holds.
                RegisterIdentityBinding lastnameBinding = (RegisterIdentityBinding) fragment.binding;
                SharedHelpers.throwIfNull(lastnameBinding);
                TextInputLayout lastnameField = lastnameBinding.registerIdentityLastnameField;

                SharedHelpers.checkNotNullMessage(lastnameField, "registerIdentityLastnameField");
                l4.h0(lastnameField);
                break;
            // Same clear step as action 0, except that the first-name field goes to l4.h0.
            case 1:
                int j = RegisterIdentityFragment.DEFAULT_FLAG;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                TextView text1 = layout.getEditText();
                if (text1 != null) {
                    text1.setText("");
                }
                RegisterIdentityBinding firstnameBinding = (RegisterIdentityBinding) fragment.binding;
                SharedHelpers.throwIfNull(firstnameBinding);
                TextInputLayout fnField = firstnameBinding.registerIdentityFirstnameField;

                SharedHelpers.checkNotNullMessage(fnField, "registerIdentityFirstnameField");
                l4.h0(fnField);
                break;
            // Any action other than 0 or 1 lands here and hands the pseudo field to l4.h0 after
            // clearing.
            default:
                int k = RegisterIdentityFragment.DEFAULT_FLAG;
                SharedHelpers.checkParameterNotNull(layout, "$this_with");
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                TextView text2 = layout.getEditText();
                if (text2 != null) {
                    text2.setText("");
                }
                RegisterIdentityBinding pseudoBinding = (RegisterIdentityBinding) fragment.binding;
                SharedHelpers.throwIfNull(pseudoBinding);
                TextInputLayout pseudoField = pseudoBinding.registerIdentityPseudoField;

                SharedHelpers.checkNotNullMessage(pseudoField, "registerIdentityPseudoField");
                l4.h0(pseudoField);
                break;
        }
    }
}
