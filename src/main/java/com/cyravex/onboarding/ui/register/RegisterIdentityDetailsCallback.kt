/*
 * Applies loaded values to the identity-details form: kind 0 selects a country string in the
 * spinner, and every other kind turns a gender number into a radio option to select.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import com.cyravex.app.R
import com.cyravex.onboarding.databinding.SpinnerRadioBinding

class RegisterIdentityDetailsCallback(
    private val fragment: RegisterIdentityDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(res: Any?) {
        when (kind) {
            0 -> (fragment.binding!! as SpinnerRadioBinding).countrySpinner.selectValue(res as String)
            else -> {
                val genderId = res as Int?
                val id = when (genderId) {
                    1 -> R.id.register_identity_details_gender_radio_male
                    2 -> R.id.register_identity_details_gender_radio_female
                    9 -> R.id.register_identity_details_gender_radio_neutral
                    else -> View.NO_ID
                }
                (fragment.binding!! as SpinnerRadioBinding).optionGroup.selectOption(id)
            }
        }
    }

}
