/*
 * A single click handler class serving three buttons on the phone step, chosen by action. Action 0
 * navigates up. Action 1 reads the phone field and submits text derived from it. Any other value
 * tracks a skip analytics event and moves on without a number.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.onboarding.databinding.RegisterPhoneBinding;

public final class RegisterPhoneClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is submit; every other value behaves as skip.
     */
    public final int action;
    public final RegisterPhoneFragment fragment;

    public RegisterPhoneClickListener(RegisterPhoneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = RegisterPhoneFragment.PAGE_INDEX;
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                fragment.navigateUp();
                break;
            case 1:
                int j = RegisterPhoneFragment.PAGE_INDEX;
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                SharedHelpers.throwIfNull(viewBinding);
                // The text is read from the binding at click time; a layout without an EditText
                // goes through the null branch instead of throwing.
                EditText editText = ((RegisterPhoneBinding) viewBinding).registerPhoneField.getEditText();
                fragment.submitPhone(kotlin.text.i.J1(String.valueOf(editText != null ? editText.getText() : null)).toString());
                break;
            default:
                int k = RegisterPhoneFragment.PAGE_INDEX;
                SharedHelpers.checkParameterNotNull(fragment, "this$0");
                // The skip event is tracked before navigating, so it is recorded even though no
                // phone is submitted.
                fragment.getAnalytics().trackEvent(R.string.analytics_register_optional_phone_skip);
                // Skipping advances with an empty string where a phone number would otherwise go.
                fragment.goToNextStep("");
                break;
        }
    }
}
