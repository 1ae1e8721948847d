/*
 * Click handler for the optional identity-details screen, with caseIndex choosing the action: 0
 * navigates up, 1 records an analytics event and passes the typed country and a gender code to the
 * fragment's saveBirthDataAndNavigate, and any other value records a skip event and calls the same
 * method with a null gender and an empty country. Every branch acts on the fragment given at
 * construction, so one listener per button is built with that fragment and the matching index.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;

import com.cyravex.app.R;
import com.cyravex.onboarding.databinding.SpinnerRadioBinding;

import androidx.viewbinding.ViewBinding;

public final class RegisterIdentityDetailsClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final RegisterIdentityDetailsFragment fragment;

    public RegisterIdentityDetailsClickListener(RegisterIdentityDetailsFragment registerIdentityDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = registerIdentityDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                int i = RegisterIdentityDetailsFragment.DEFAULT_VALUE;
                this.fragment.navigateUp();
                break;
            case 1:
                int i2 = RegisterIdentityDetailsFragment.DEFAULT_VALUE;
                this.fragment.getAnalytics().trackEvent(R.string.analytics_register_optional_personal_data);
                ViewBinding binding = this.fragment.binding;
                // Assumes the fragment's binding is a SpinnerRadioBinding; a binding of any other
                // type throws ClassCastException here.
                String country = ((SpinnerRadioBinding) binding).countrySpinner.getText().toString();
                ViewBinding binding2 = this.fragment.binding;
                int checkedId = ((SpinnerRadioBinding) binding2).optionGroup.w0;
                // Gender codes sent with the optional personal data
                Integer gender = null;
                // Maps the checked radio id to 1, 2 or 9; if none of the three ids is checked,
                // gender stays null, the same value the skip branch sends.
                if (checkedId == R.id.register_identity_details_gender_radio_male) {
                    gender = 1;
                } else if (checkedId == R.id.register_identity_details_gender_radio_female) {
                    gender = 2;
                } else if (checkedId == R.id.register_identity_details_gender_radio_neutral) {
                    gender = 9;
                }
                RegisterIdentityDetailsFragment registerIdentityDetailsFragment = this.fragment;
                registerIdentityDetailsFragment.saveBirthDataAndNavigate(gender, country);
                break;
            default:
                int i3 = RegisterIdentityDetailsFragment.DEFAULT_VALUE;
                this.fragment.getAnalytics().trackEvent(R.string.analytics_register_optional_personal_data_skip);
                // Skipping sends no gender and an empty string, not null, for the country.
                this.fragment.saveBirthDataAndNavigate(null, "");
                break;
        }
    }
}
