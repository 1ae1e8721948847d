package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandBackCallback
import com.cyravex.core_common.utils.navigation.NavigationAction
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.onboarding.databinding.FragmentRegisterLegalBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterLegalFragment : ViewBindingFragmentBase<FragmentRegisterLegalBinding>() {

    @Inject
    lateinit var navigator: NavigationAction

    private val viewModel by viewModels<RegisterLegalViewModel>()

    val navArgs by navArgs<RegisterLegalFragmentArgs>()

    private val backPressCallback = SitToStandBackCallback()

    /**
     * The launcher is created as a property so it exists before the fragment starts. Every result,
     * whatever its value, re-evaluates the validate button.
     */
    val activityLauncher = registerForActivityResult(androidx.activity.result.contract.j()) {
        updateValidateButtonState()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRegisterLegalBinding {
        val view = inflater.inflate(R.layout.fragment_register_legal, parent, false)
        // Every required child is looked up in turn; the first missing one is reported.
        val missingId = run {
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_1) == null) return@run R.id.paging_dot_1
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_2) == null) return@run R.id.paging_dot_2
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_3) == null) return@run R.id.paging_dot_3
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_4) == null) return@run R.id.paging_dot_4
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_5) == null) return@run R.id.paging_dot_5
            // These checks run in this order, so when several ids are missing, the one nearest the
            // top is named. Dots 1 to 5, the bottom view, the pilot and the title are only checked
            // for presence.
            val pagingDot6 = ViewBindings.findChildViewById<View>(view, R.id.paging_dot_6)
                ?: return@run R.id.paging_dot_6
            val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_legal_back_button)
                ?: return@run R.id.register_legal_back_button
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_legal_bottom_view) == null) {
                return@run R.id.register_legal_bottom_view
            }
            val cguField = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.register_legal_cgu_field)
                ?: return@run R.id.register_legal_cgu_field
            val cguText = ViewBindings.findChildViewById<TextView>(view, R.id.register_legal_cgu_text)
                ?: return@run R.id.register_legal_cgu_text
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.register_legal_direct_pilot) == null) {
                return@run R.id.register_legal_direct_pilot
            }
            val privacyField = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.register_legal_privacy_field)
                ?: return@run R.id.register_legal_privacy_field
            val privacyText = ViewBindings.findChildViewById<TextView>(view, R.id.register_legal_privacy_text)
                ?: return@run R.id.register_legal_privacy_text
            if (ViewBindings.findChildViewById<TextView>(view, R.id.register_legal_title) == null) {
                return@run R.id.register_legal_title
            }
            val validateButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_legal_validate_button)
                ?: return@run R.id.register_legal_validate_button
            // This return leaves inflateViewBinding itself, so the lines after run are reached
            // only when a lookup came back null.
            return FragmentRegisterLegalBinding(
                view as ConstraintLayout,
                pagingDot6,
                backButton,
                cguField,
                cguText,
                privacyField,
                privacyText,
                validateButton
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.trackScreen(R.string.analytics_register_valid_cgu)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again
        // each time the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        com.bumptech.glide.load.h.G1(
            binding.pagingDot6,
            navArgs.registrationProcess.accessCodeDetails.phoneNumberAsked
        )

        // The first string is searched for inside the second; only that part becomes the link to
        // the URL.
        bindLinkText(
            R.string.register_legal_privacy_link,
            R.string.register_legal_privacy_switch,
            navArgs.registrationProcess.accessCodeDetails.privacyUrl,
            binding.registerLegalPrivacyText
        )

        bindLinkText(
            R.string.register_legal_cgu_link,
            R.string.register_legal_cgu_switch,
            navArgs.registrationProcess.accessCodeDetails.tcuUrl,
            binding.registerLegalCguText
        )

        binding.registerLegalBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.registerLegalValidateButton.setOnClickListener {
            // The current switch states are sent as they are; the button itself is only enabled
            // when both are checked.
            requireViewModel().save(
                LegalFieldsInput(
                    isTcuAccepted = binding.registerLegalCguField.isChecked,
                    isPrivacyAccepted = binding.registerLegalPrivacyField.isChecked
                )
            )
        }

        requireViewModel().legalErrorEvents.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }

        // Both this stream and legalNavigationEvents can lead to actionLegal, each with the
        // process it emits.
        requireViewModel().legalAcceptedEvents.observe(viewLifecycleOwner) { nextRegistrationProcess ->
            navigator.navigateTo(
                RegisterLegalFragmentDirections.actionLegal(nextRegistrationProcess)
            )
        }

        binding.registerLegalPrivacyField.setOnCheckedChangeListener { _, _ ->
            updateValidateButtonState()
        }

        binding.registerLegalCguField.setOnCheckedChangeListener { _, _ ->
            updateValidateButtonState()
        }

        // Whatever the emitted value, both buttons are passed false; the next switch change or
        // activity result recomputes the validate button.
        requireViewModel().state.observe(viewLifecycleOwner) {
            com.google.firebase.crashlytics.internal.common.g.G(binding.registerLegalBackButton, false)
            com.google.firebase.crashlytics.internal.common.g.G(binding.registerLegalValidateButton, false)
        }

        requireViewModel().legalNavigationEvents.observe(viewLifecycleOwner) { action ->
            when (action) {
                is LegalNavigationAction.Legal -> {
                    navigator.navigateTo(RegisterLegalFragmentDirections.actionLegal(action.registrationProcess))
                }

                // Error is matched by equality, without is, unlike Legal.
                LegalNavigationAction.Error -> {
                    navigator.navigateTo(RegisterLegalFragmentDirections.actionError())
                }
            }
        }

        // Runs after the switch listeners are set, so the starting state matches switches that are
        // already checked.
        updateValidateButtonState()

        return binding.root
    }

    fun requireViewModel(): RegisterLegalViewModel = viewModel

    fun updateValidateButtonState() {
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.registerLegalValidateButton,
            binding.registerLegalCguField.isChecked && binding.registerLegalPrivacyField.isChecked
        )
    }

    fun bindLinkText(placeholderRes: Int, linkRes: Int, url: String, textView: TextView) {
        val placeholder = resources.getString(placeholderRes)
        val link = resources.getString(linkRes)
        val text: SpannableStringBuilder = SpannableBuilder(link)
        // Only the placeholder part of the full text is clickable.
        val start = link.indexOf(placeholder)
        text.setSpan(RegisterLegalLinkSpan(this, url), start, placeholder.length + start, 0)
        // Without LinkMovementMethod, taps never reach the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

}
