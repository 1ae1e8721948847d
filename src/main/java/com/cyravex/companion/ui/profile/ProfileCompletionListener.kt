/*
 * Routes screen callbacks to one handler fixed by the constructor's kind. Number kinds go through
 * onNumberPicked, which writes the weight, birth year or height into the fragment's binding and
 * refreshes the confirm button. Other kinds dismiss the fragment, show an error dialog, or check
 * the sex radio button.
 */
package com.cyravex.companion.ui.profile

import com.cyravex.app.R
import com.cyravex.companion.models.local.PlayerSexe
import com.cyravex.companion.ui.ipaq.DispatchingLambda
import java.util.Calendar

// Callbacks of the profile completion screen; `kind` selects which one this instance handles.
class ProfileCompletionListener(
    private val kind: Int,
    private val fragment: CompanionProfileCompletionFragment,
) : (Any?) -> Unit {
    /**
     * Each kind expects its own argument type, so p1 is cast per branch; a mismatched argument
     * throws.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> onNumberPicked(p1 as Int?)
        1 -> fragment.dismiss()
        2 -> com.bumptech.glide.d.b0(fragment, p1 as Throwable, DispatchingLambda(2, fragment))
            .show(fragment.childFragmentManager, "errorDialog")
        3 -> {
            when (p1 as PlayerSexe?) {
                PlayerSexe.Female -> fragment.binding.sexeRadioGroup.check(R.id.sexe_radio_female)
                PlayerSexe.Male -> fragment.binding.sexeRadioGroup.check(R.id.sexe_radio_male)
                else -> Unit
            }
            // The button is refreshed even when no sex is given and nothing is checked.
            fragment.updateConfirmButton()
        }
        4 -> onNumberPicked(p1 as Int?)
        else -> onNumberPicked(p1 as Int?)
    }

    /**
     * Zero counts as no choice and is skipped by every branch; kinds other than 0 and 4 set the
     * height.
     */
    fun onNumberPicked(integer: Int?) {
        when (kind) {
            0 -> {
                if (integer != 0) {
                    fragment.binding.weightPicker.value = fragment.getString(R.string.companion_profile_weight_format, integer)
                    fragment.updateConfirmButton()
                }
            }
            4 -> {
                if (integer != 0) {
                    val age = integer!!
                    // Only birth years between 100 and 15 years ago are shown
                    if (age in (Calendar.getInstance().get(Calendar.YEAR) - 100)..(Calendar.getInstance().get(Calendar.YEAR) - 15)) {
                        fragment.binding.ageStartGap.value = age.toString()
                    }
                    // This runs even when the year is out of range and the field keeps its old
                    // value.
                    fragment.updateConfirmButton()
                }
            }
            else -> {
                if (integer != 0) {
                    fragment.binding.heightPicker.value = fragment.getString(R.string.companion_profile_height_format, integer)
                    fragment.updateConfirmButton()
                }
            }
        }
    }
}
