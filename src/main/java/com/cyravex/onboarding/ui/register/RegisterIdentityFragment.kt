/*
 * Collects last name, first name and nickname for registration, checks them, and passes them on
 * with the registration data received as navigation arguments. onCreateView refills the fields
 * from values the view model holds. It also attaches text listeners that keep the validate button
 * enabled only while all three fields hold non-blank text, and routes both the button and the
 * keyboard's Done action into validate. validate trims the input and shows an error on the first
 * field that fails. Otherwise it stores the names in the view model and navigates with a copy of
 * the registration process that carries them.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentRegisterIdentityBinding

class RegisterIdentityFragment : RegisterIdentityHiltBase<FragmentRegisterIdentityBinding>() {

    private val viewModel by viewModels<RegisterIdentityViewModel>()

    private val navArgs by navArgs<RegisterIdentityFragmentArgs>()

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRegisterIdentityBinding =
        FragmentRegisterIdentityBinding.inflate(inflater, parent, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Visibility of the sixth paging dot follows phoneNumberAsked from the access code details
        // of the incoming registration process.
        binding.pagingDot6.visible(navArgs.registrationProcess.accessCodeDetails.phoneNumberAsked)

        binding.registerIdentityBackButton.setOnClickListener { findNavController().popBackStack() }

        // Restores the names the view model already holds when the view is recreated.
        viewModel.currentLastName.value?.let(IdentityFieldTextSetter(this, 0))
        viewModel.currentFirstName.value?.let(IdentityFieldTextSetter(this, 1))
        viewModel.currentPseudo.value?.let(IdentityFieldTextSetter(this, 2))

        // Called explicitly because the text listeners are attached only below, so text restored
        // above does not trigger them; without this call the restored names would not be reflected
        // in the button state.
        updateValidateButton()

        binding.registerIdentityLastnameField.apply {
            // Tapping the error icon clears the field, and the cleared text then disables the
            // validate button through the text listener attached below.
            setErrorIconOnClickListener {
                editText?.text?.clear()
            }
            editText?.apply {
                // The filter is appended to any filters the field already has rather than
                // replacing them; the nickname field gets no such filter.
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

        binding.registerIdentityPseudoField.apply {
            setErrorIconOnClickListener {
                editText?.text?.clear()
            }
            editText?.apply {
                doAfterTextChanged {
                    updateValidateButton()
                }
                // Done submits through the button only when all fields are filled and returns the
                // click result to mark the action handled; otherwise false leaves the action to
                // the default editor handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && areAllFieldsFilled()) {
                        binding.registerIdentityValidateButton.performClick()
                    } else {
                        false
                    }
                }
            }
        }

        binding.registerIdentityValidateButton.setOnClickListener { validate() }

        return binding.root
    }

    /**
     * Checks the three fields in the order first name, last name, nickname; only the first failure
     * is shown. When all pass, the names go on with the registration to the identity details step.
     */
    fun validate() {
        val lastName = binding.registerIdentityLastnameField.editText?.text?.toString().orEmpty().trim()
        val firstName = binding.registerIdentityFirstnameField.editText?.text?.toString().orEmpty().trim()
        val pseudo = binding.registerIdentityPseudoField.editText?.text?.toString().orEmpty().trim()
        // The keyboard is hidden on every submit, whether or not validation later passes.
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        // Blank input ends here with no error shown; after trimming, a field holding only spaces
        // counts as empty, and areAllFieldsFilled uses isNullOrBlank, so the button is normally
        // disabled in that case anyway.
        if (lastName.isEmpty() || firstName.isEmpty() || pseudo.isEmpty()) return
        when {
            !ValidationPatterns.textCharsRegex.matches(firstName) -> showFieldError(
                binding.registerIdentityFirstnameField,
                R.string.register_identity_firstname_invalid_format
            )
            !ValidationPatterns.textCharsRegex.matches(lastName) -> showFieldError(
                binding.registerIdentityLastnameField,
                R.string.register_identity_lastname_invalid_format
            )
            // The nickname is checked for length only. "abc" passes and "ab" fails.
            pseudo.length < 3 -> showFieldError(
                binding.registerIdentityPseudoField,
                R.string.register_identity_pseudo_invalid_format
            )
            else -> {
                // The view model receives the trimmed values, and the same trimmed values go into
                // the copied registration process.
                viewModel.storeValues(lastName, firstName, pseudo)
                analytics.trackEvent(R.string.analytics_register_personal_data)
                // copy leaves the navigation argument itself unchanged; only the copy handed to
                // the next screen carries the three names.
                val registrationProcess = navArgs.registrationProcess.copy(
                    lastname = lastName,
                    firstname = firstName,
                    pseudo = pseudo,
                )
                navigate(RegisterIdentityFragmentDirections.actionGoToRegisterIdentityDetailsDest(registrationProcess))
            }
        }
    }

    private fun showFieldError(field: com.google.android.material.textfield.TextInputLayout, message: Int) {
        // The string resource is resolved to text and wrapped as a UserError, which
        // applyTextInputError then shows on the given field.
        field.applyTextInputError(binding.root, this, UserError.fromMessage(resources.getString(message)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback passed is empty, so nothing runs after the seek.
        LottieSeekHelper.seekNearQuarter(binding.registerIdentityPilot) { }
    }

    /**
     * The button state follows areAllFieldsFilled, so it changes with every edit and the initial
     * setup.
     */
    fun updateValidateButton() {
        binding.registerIdentityValidateButton.enableOrDisable(areAllFieldsFilled())
    }

    /**
     * A field counts as filled when its text is neither null nor only whitespace, so " " is not
     * filled; a field without an EditText also counts as empty.
     */
    fun areAllFieldsFilled(): Boolean {
        return !binding.registerIdentityLastnameField.editText?.text.isNullOrBlank()
                && !binding.registerIdentityFirstnameField.editText?.text.isNullOrBlank()
                && !binding.registerIdentityPseudoField.editText?.text.isNullOrBlank()
    }

}
