package com.cyravex.onboarding.ui.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.p4
import com.cyravex.app.R
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.onboarding.databinding.SpinnerRadioBinding
import com.cyravex.player.models.local.Player
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterIdentityDetailsFragment : RegisterIdentityDetailsHiltBase<SpinnerRadioBinding>() {

    private val registerIdentityDetailsViewModel by viewModels<RegisterIdentityDetailsViewModel>()

    private val args: RegisterIdentityDetailsFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SpinnerRadioBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logScreenView(R.string.analytics_register_optional_personal_data)
        com.bumptech.glide.load.h.G1(
            binding.pagingDot6,
            args.registrationProcess.accessCodeDetails.phoneNumberAsked
        )
        binding.registerIdentityDetailsBackButton.setOnClickListener { backToAnotherProfile() }
        context?.let {
            val titleBuilder = SpannableBuilder(
                it.getString(R.string.register_identity_details_title, args.registrationProcess.firstname)
            )
            // The search text has a leading space, so only the first name after a space is
            // spanned. A name at the very start of the title would not match.
            titleBuilder.spanOccurrences(
                " ${args.registrationProcess.firstname}",
                p4(it as dagger.hilt.android.internal.managers.l),
                true
            )
            binding.registerIdentityDetailsTitle.text = titleBuilder
        }

        // Called before the listeners below are attached, so the button matches the initial empty
        // form.
        updateValidateButtonState()
        requireContext().run {
            val adapter = FilterableArrayAdapter(this, R.layout.item_spinner_dropdown, Player.generateBirthYearSpinnerValue())
            binding.birthyearSpinner.setAdapter(adapter)

            // Tapping the field forces the dropdown open.
            binding.birthyearSpinner.setOnClickListener { binding.birthyearSpinner.forceShowSpinner() }
            binding.birthyearSpinner.doOnTextChanged { _, _, _, _ ->
                updateValidateButtonState()
            }
        }

        binding.registerIdentityDetailsGenderRadio.setOnCheckedChangeListener { _, _ ->
            updateValidateButtonState()
        }

        binding.registerIdentityDetailsValidateButton.setOnClickListener { saveBirthDataAndNavigate(binding.registerIdentityDetailsGenderRadio.checkedId, binding.birthyearSpinner.text.toString()) }
        binding.registerIdentityDetailsSkipstepButton.setOnClickListener { saveBirthDataAndNavigate(binding.registerIdentityDetailsGenderRadio.checkedId, binding.birthyearSpinner.text.toString()) }

        // OBSERVERS
        registerIdentityDetailsViewModel.detailsStatuses.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.registerIdentityDetailsValidateButton.attachLoader { isEnabled = false }
            } else {
                binding.registerIdentityDetailsValidateButton.detachLoader()

                validateIdentitySuccess()
            }
        }

        registerIdentityDetailsViewModel.detailsErrors.observe(viewLifecycleOwner) { errorMessage ->
            processErrors(errorMessage)
        }

        return binding.root
    }

    /**
     * The validate button is enabled once a birth year has text or any gender radio is checked. It
     * stays disabled only when both are empty.
     */
    fun updateValidateButtonState() {
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.registerIdentityDetailsValidateButton,
            binding.birthyearSpinner.hasText() || binding.registerIdentityDetailsGenderRadio.checkedId != View.NO_ID
        )
    }

    fun saveBirthDataAndNavigate(
        @IdRes genderSelected: Int?,
        selectedBirthYear: String
    ) {
        registerIdentityDetailsViewModel.let { viewModel ->
            viewModel.detailsStatus.value = selectedBirthYear
            viewModel.detailsError.value = genderSelected
        }
        // Default navigation options on API 23 and below
        val options = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            navOptions { }
        } else {
            null
        }

        // phoneNumberAsked decides whether the next step is the phone screen or the presentation
        // screen. Both branches copy the same year and gender into the registration process.
        if (args.registrationProcess.accessCodeDetails.phoneNumberAsked) {
            val registrationProcess =
                args.registrationProcess.copy(
                    yearOfBirth = selectedBirthYear,
                    gender = genderSelected?.toString()
                )
            val action =
                RegisterIdentityDetailsFragmentDirections.actionGoToRegisterPhone(registrationProcess)
            navigate(action, options)
        } else {
            val registrationProcess =
                args.registrationProcess.copy(yearOfBirth = selectedBirthYear, gender = genderSelected?.toString())
            val action =
                RegisterIdentityDetailsFragmentDirections.navigateFromRegisterIdentityDetailsToRegisterPresentation(
                    registrationProcess
                )
            navigate(action, options)
        }
    }
}
