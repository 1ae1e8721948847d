package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.cyravex.app.R
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.onboarding.databinding.FragmentRegisterIdentityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterIdentityFragment : ViewBindingFragment<FragmentRegisterIdentityBinding>() {

    private val viewModel by viewModels<RegisterIdentityViewModel>()

    private val navArgs by navArgs<RegisterIdentityArgs>()

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRegisterIdentityBinding {
        // The parent only supplies layout parameters; the view is not attached here.
        val view = inflater.inflate(R.layout.fragment_register_identity, parent, false)
        // Every required child is looked up in turn; the first missing one is reported.
        val missingId = run {
            // These checks run in this order, so when several ids are missing, the one nearest the
            // top is named. Dots 1 to 5, the bottom view, the edit texts and the title are only
            // checked for presence; only the views kept in locals reach the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_1) == null) return@run R.id.paging_dot_1
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_2) == null) return@run R.id.paging_dot_2
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_3) == null) return@run R.id.paging_dot_3
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_4) == null) return@run R.id.paging_dot_4
            if (ViewBindings.findChildViewById<View>(view, R.id.paging_dot_5) == null) return@run R.id.paging_dot_5
            val pagingDot6 = ViewBindings.findChildViewById<View>(view, R.id.paging_dot_6)
                ?: return@run R.id.paging_dot_6
            val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_identity_back_button)
                ?: return@run R.id.register_identity_back_button
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_identity_bottom_view) == null) {
                return@run R.id.register_identity_bottom_view
            }
            val firstnameField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_identity_firstname_field)
                ?: return@run R.id.register_identity_firstname_field
            if (ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_identity_firstname_field_edit_text) == null) {
                return@run R.id.register_identity_firstname_field_edit_text
            }
            val lastnameField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_identity_lastname_field)
                ?: return@run R.id.register_identity_lastname_field
            if (ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_identity_lastname_field_edit_text) == null) {
                return@run R.id.register_identity_lastname_field_edit_text
            }
            val pilot = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.register_identity_pilot)
                ?: return@run R.id.register_identity_pilot
            val pseudoField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_identity_pseudo_field)
                ?: return@run R.id.register_identity_pseudo_field
            if (ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_identity_pseudo_field_edit_text) == null) {
                return@run R.id.register_identity_pseudo_field_edit_text
            }
            if (ViewBindings.findChildViewById<TextView>(view, R.id.register_identity_title) == null) {
                return@run R.id.register_identity_title
            }
            val validateButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_identity_validate_button)
                ?: return@run R.id.register_identity_validate_button
            // This return leaves inflateViewBinding itself, so the lines after run are reached
            // only when a lookup came back null.
            return FragmentRegisterIdentityBinding(
                view as ConstraintLayout,
                pagingDot6,
                backButton,
                firstnameField,
                lastnameField,
                pilot,
                pseudoField,
                validateButton
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.trackScreen(R.string.analytics_register_personal_data)

        com.bumptech.glide.load.h.G1(
            binding.pagingDot6,
            navArgs.registrationProcess.accessCodeDetails.phoneNumberAsked
        )

        binding.registerIdentityBackButton.setOnClickListener { findNavController().popBackStack() }

        // Sets the starting state before any listener is attached, so text already in the fields
        // counts.
        updateValidateButton()

        binding.registerIdentityLastnameField.apply {
            // Clearing the text fires doAfterTextChanged below, which re-evaluates the validate
            // button.
            setErrorIconOnClickListener {
                editText?.text?.clear()
            }
            editText?.apply {
                // Using += adds to the existing filter array, so filters already set on the field
                // stay in force.
                filters += CharTypeFilter()
                doAfterTextChanged { updateValidateButton() }
            }
        }

        binding.registerIdentityFirstnameField.apply {
            setErrorIconOnClickListener {
                editText?.text?.clear()
            }
            editText?.apply {
                filters += CharTypeFilter()
                doAfterTextChanged { updateValidateButton() }
            }
        }

        // Unlike the two name fields, the pseudo field gets no CharTypeFilter.
        binding.registerIdentityPseudoField.apply {
            setErrorIconOnClickListener {
                editText?.text?.clear()
            }
            editText?.apply {
                doAfterTextChanged {
                    updateValidateButton()
                }
                // The Done key submits only when all three fields hold text. The result of
                // performClick is returned as the handled flag; otherwise false leaves the action
                // to the default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && areAllFieldsEmpty()) {
                        binding.registerIdentityValidateButton.performClick()
                    } else {
                        false
                    }
                }
            }
        }

        binding.registerIdentityValidateButton.setOnClickListener {
            // orEmpty turns a missing edit text or text into an empty string, never the word null.
            viewModel.validate(
                binding.registerIdentityFirstnameField.editText?.text?.toString().orEmpty(),
                binding.registerIdentityLastnameField.editText?.text?.toString().orEmpty(),
                binding.registerIdentityPseudoField.editText?.text?.toString().orEmpty()
            )
        }

        viewModel.apply {
            // The emitted value is ignored; every emission only re-evaluates the button.
            identityStatuses.observe(viewLifecycleOwner) {
                updateValidateButton()
            }

            // Errors are shown on the pseudo field only, whichever field they concern; a null
            // value clears the message.
            identityErrors.observe(viewLifecycleOwner) { error ->
                binding.registerIdentityPseudoField.error = error
            }

            identityResults.observe(viewLifecycleOwner) {
                // Each emission navigates and passes on the same registrationProcess this screen
                // received.
                findNavController().navigate(
                    RegisterIdentityFragmentDirections.actionSuccess(
                        registrationProcess = navArgs.registrationProcess
                    )
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieSeekHelper.seekNearQuarter(binding.registerIdentityPilot, DetailActionLambda.QUARTER_4)
    }

    /**
     * The button state follows areAllFieldsEmpty, so it changes with every edit, status emission
     * and initial setup.
     */
    fun updateValidateButton() {
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.registerIdentityValidateButton,
            areAllFieldsEmpty()
        )
    }

    /**
     * Returns true only when all three fields hold non-blank text; a null edit text counts as
     * blank.
     */
    fun areAllFieldsEmpty(): Boolean {
        return !binding.registerIdentityLastnameField.editText?.text.isNullOrBlank()
                && !binding.registerIdentityFirstnameField.editText?.text.isNullOrBlank()
                && !binding.registerIdentityPseudoField.editText?.text.isNullOrBlank()
    }

}
