/*
 * Runs the optional registration step that asks for a birth year and a gender. It shows a title
 * with the first name in bold and restores any values the view model already holds. The validate
 * button stays enabled while either field has a value. The validate and skip buttons both go
 * through saveBirthDataAndNavigate. That method stores the values in the view model, copies them
 * into the registration process and moves on to either the phone screen or the legal screen.
 */
package com.cyravex.onboarding.ui.register

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentRegisterIdentityDetailsBinding
import com.cyravex.player.models.local.Player

class RegisterIdentityDetailsFragment : RegisterIdentityDetailsHiltBase<FragmentRegisterIdentityDetailsBinding>() {

    private val registerIdentityDetailsViewModel by viewModels<RegisterIdentityDetailsViewModel>()

    private val args: RegisterIdentityDetailsFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterIdentityDetailsBinding =
        FragmentRegisterIdentityDetailsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The sixth paging dot shows only when phoneNumberAsked is true, which is the same flag
        // that later chooses the phone screen as the next step.
        binding.pagingDot6.visible(args.registrationProcess.accessCodeDetails.phoneNumberAsked)
        binding.registerIdentityDetailsBackButton.setOnClickListener { navigateUp() }
        context?.let {
            val titleBuilder = SpannableBuilder(
                it.getString(R.string.register_identity_details_title, args.registrationProcess.firstname)
            )
            // The pattern starts with a space, so only occurrences of the first name preceded by a
            // space are made bold, not the rest of the formatted title.
            titleBuilder.spanOccurrences(
                " ${args.registrationProcess.firstname}",
                { StyleSpan(Typeface.BOLD) },
                true
            )
            binding.registerIdentityDetailsTitle.text = titleBuilder
        }

        // Restores the choices the view model already holds when the view is recreated.
        registerIdentityDetailsViewModel.currentBirthYear.value?.let { binding.birthyearSpinner.selectSpinnerItemByValue(it) }
        // This code-to-radio mapping must match the one in the validate handler below, or restored
        // selections will differ from what gets submitted. An unknown code passes View.NO_ID,
        // which leaves the group with nothing checked.
        registerIdentityDetailsViewModel.currentGender.value?.let { gender ->
            binding.registerIdentityDetailsGenderRadio.check(
                when (gender) {
                    1 -> R.id.register_identity_details_gender_radio_male
                    2 -> R.id.register_identity_details_gender_radio_female
                    9 -> R.id.register_identity_details_gender_radio_neutral
                    else -> View.NO_ID
                }
            )
        }

        // Called before the listeners below are attached, so the button matches the initial form.
        updateValidateButtonState()
        requireContext().run {
            // The year values come from Player.generateBirthYearSpinnerValue, and this adapter is
            // the only source of choices offered in the dropdown.
            val adapter = FilterableArrayAdapter(this, R.layout.item_spinner_dropdown, Player.generateBirthYearSpinnerValue())
            binding.birthyearSpinner.setAdapter(adapter)

            // A click opens the full list directly, so the user does not have to type before
            // seeing the choices.
            binding.birthyearSpinner.setOnClickListener { binding.birthyearSpinner.showDropDown() }
            // Every text change, including a pick from the dropdown, checks the button state
            // again.
            binding.birthyearSpinner.doOnTextChanged { _, _, _, _ ->
                updateValidateButtonState()
            }
        }

        // Changing the gender selection checks the button state again, so the button follows
        // either field.
        binding.registerIdentityDetailsGenderRadio.setOnCheckedChangeListener { _, _, _, _ ->
            updateValidateButtonState()
        }

        binding.registerIdentityDetailsValidateButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_register_optional_personal_data)
            // Gender codes sent with the optional personal data. Any id other than the three
            // radios, including no selection, leaves gender null.
            val gender = when (binding.registerIdentityDetailsGenderRadio.checkedId) {
                R.id.register_identity_details_gender_radio_male -> 1
                R.id.register_identity_details_gender_radio_female -> 2
                R.id.register_identity_details_gender_radio_neutral -> 9
                else -> null
            }
            saveBirthDataAndNavigate(gender, binding.birthyearSpinner.text.toString())
        }
        binding.registerIdentityDetailsSkipstepButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_register_optional_personal_data_skip)
            // Skipping sends a null gender and an empty birth year.
            saveBirthDataAndNavigate(null, "")
        }

        return binding.root
    }

    /**
     * The button is enabled when at least one field has a value. For example, a gender with no
     * year gives true || false, so the button is enabled. An empty year with no checked radio
     * disables it.
     */
    fun updateValidateButtonState() {
        binding.registerIdentityDetailsValidateButton.enableOrDisable(
            binding.birthyearSpinner.spinnerIsFilled() || binding.registerIdentityDetailsGenderRadio.checkedId != View.NO_ID
        )
    }

    /**
     * An empty year becomes a null birthYear, and a gender code such as 9 is passed on as the
     * string "9". Skipping therefore sends null for both values.
     */
    fun saveBirthDataAndNavigate(
        gender: Int?,
        selectedBirthYear: String
    ) {
        // Saving to the view model first is what lets onCreateView restore the year and gender
        // when this screen's view is created again.
        registerIdentityDetailsViewModel.storeValues(selectedBirthYear, gender)

        // phoneNumberAsked decides whether the next step is the phone screen or the legal screen.
        // Both branches copy the same year and gender into the registration process.
        val registrationProcess = args.registrationProcess.copy(
            birthYear = selectedBirthYear.ifEmpty { null },
            gender = gender?.toString()
        )
        if (args.registrationProcess.accessCodeDetails.phoneNumberAsked) {
            navigate(RegisterIdentityDetailsFragmentDirections.actionGoToRegisterPhoneDest(registrationProcess))
        } else {
            navigate(RegisterIdentityDetailsFragmentDirections.actionGoToRegisterLegalDest(registrationProcess))
        }
    }
}
