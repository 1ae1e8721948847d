/*
 * Handles the optional phone step of registration: the validate button is enabled only while the
 * field holds non-blank text, and a submitted number is trimmed and checked by
 * PhoneNumberValidator. A valid number and the skip button both go through goToNextStep, which
 * stores the value in the view model and moves to the legal step with a copy of the registration
 * process. An invalid number leaves the user on this screen with a field error. The view model
 * keeps the entered phone across view recreation, and that value is written back into the field
 * before the text watcher is attached.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.onboarding.databinding.FragmentRegisterPhoneBinding

class RegisterPhoneFragment : RegisterPhoneHiltBase<FragmentRegisterPhoneBinding>() {

    private val viewModel: RegisterPhoneViewModel by viewModels()
    private val args: RegisterPhoneFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterPhoneBinding =
        FragmentRegisterPhoneBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.registerPhoneBackButton.setOnClickListener { navigateUp() }

        binding.registerPhoneValidateButton.setOnClickListener {
            // Trimming first means surrounding spaces neither fail the check nor reach the stored
            // value.
            submitPhone(binding.registerPhoneField.editText?.text.toString().trim())
        }

        binding.registerPhoneSkipstepButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_register_optional_phone_skip)
            // An empty string stands for no phone; goToNextStep turns it into null.
            goToNextStep("")
        }

        // Restores a phone the view model already holds when the view is recreated.
        viewModel.currentPhone.value?.takeIf { it.isNotEmpty() }?.let {
            // This runs before doAfterTextChanged is attached, so restoring the text fires no
            // watcher; the button state is set explicitly further down.
            binding.registerPhoneField.editText?.setText(it)
        }

        // Manage phone text field
        binding.registerPhoneField.apply {
            // Clearing the text also fires the watcher, which then disables the validate button.
            setErrorIconOnClickListener {
                editText?.text?.clear()
                resetTextInputError()
            }
            editText?.apply {
                doAfterTextChanged {
                    binding.registerPhoneField.resetTextInputError()
                    binding.registerPhoneValidateButton.enableOrDisable(!it.isNullOrBlank())
                }
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && !text.isNullOrBlank()) {
                        binding.registerPhoneValidateButton.performClick()
                    } else {
                        false
                    }
                }
            }
        }

        // Needed for the initial state, because text restored above did not go through the
        // watcher.
        binding.registerPhoneValidateButton.enableOrDisable(
            binding.registerPhoneField.editText?.text?.isNotBlank() == true
        )
        return binding.root
    }

    fun submitPhone(phone: String) {
        if (PhoneNumberValidator.isValidPhone(phone)) {
            analytics.trackEvent(R.string.analytics_register_optional_phone)
            goToNextStep(phone)
        } else {
            val errorMessage = resources.getString(R.string.register_phone_invalid_format)
            binding.registerPhoneField.applyTextInputError(binding.root, this, UserError.fromMessage(errorMessage))

        }

        // Hide the soft keyboard
        val context: Context? = activity
        // Runs on both branches, so the keyboard is hidden whether the user moves on or stays to
        // fix the number.
        val windowToken = activity?.currentFocus?.windowToken
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun goToNextStep(phoneNumber: String) {
        // After a skip, the stored empty value is ignored on return by the restore step in
        // onCreateView.
        viewModel.storeValues(phoneNumber)
        // ifEmpty maps a skipped step to a null phone, while a valid number is passed on as typed
        // after trimming.
        navigate(RegisterPhoneFragmentDirections.actionGoToRegisterLegalDest(args.registrationProcess.copy(phone = phoneNumber.ifEmpty { null })))
    }

}
