/*
 * Runs the password step of registration: the validate button stays enabled only while both the
 * password and its confirmation are non-blank. On validation the step either flags both fields
 * with one shared error message, or forwards a copy of the incoming registration process, now
 * holding the password, to the identity step. The registration process arrives through navigation
 * arguments and is never changed in place. Each field gets its own clear-icon listener and text
 * watcher, built with this fragment and an index: 0 for the password and 1 for the confirmation.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.animateError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentRegisterPasswordBinding

/**
 * Password step of registration. onCreateView wires both password fields and the two buttons.
 */
class RegisterPasswordFragment :
    RegisterPasswordHiltBase<FragmentRegisterPasswordBinding>() {

    companion object {
        const val PAGE_INDEX = 0
    }

    /**
     * Supplies registrationProcess, which is read for the paging dot and email title on creation
     * and copied on successful validation.
     */
    private val args: RegisterPasswordFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterPasswordBinding =
        FragmentRegisterPasswordBinding.inflate(inflater, container, false)

    fun updateValidateButton() {
        binding.registerPasswordValidateButton.enableOrDisable(areFieldsFilled())
    }

    fun areFieldsFilled(): Boolean {
        // A missing edit text makes the comparison with true fail, so that field counts as not
        // filled; whitespace-only text also counts as empty, so a password of three spaces keeps
        // the button disabled.
        val password = binding.registerPasswordField.editText?.text
        return password?.isNotBlank() == true &&
            binding.registerPasswordConfirmationField.editText?.text?.isNotBlank() == true
    }

    fun clearErrors() {
        binding.registerPasswordField.resetTextInputError()
        binding.registerPasswordConfirmationField.resetTextInputError()
    }

    fun showError(error: String) {
        binding.registerPasswordField.apply {
            // A single-space error puts the layout into its error styling without readable text
            // under the field; the actual message is shown once, through displayErrorMessage
            // below. Both fields are flagged whatever the cause.
            setError(" ")
            editText?.setTextColor(errorCurrentTextColors)
            animateError()
        }
        binding.registerPasswordConfirmationField.apply {
            setError(" ")
            editText?.setTextColor(errorCurrentTextColors)
            animateError()
        }
        val userError = UserError.fromMessage(error)
        displayErrorMessage(userError, binding.root)
    }

    /**
     * The passwords must match and pass the password rule; then the identity step follows with
     * the password added to the registration.
     */
    fun validate() {
        val password = binding.registerPasswordField.editText?.text.toString()
        val confirmation = binding.registerPasswordConfirmationField.editText?.text.toString()

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        // Order matters: a mismatch is reported before strength, so "abc" against "abd" gives the
        // different-passwords message without the pattern ever being checked.
        when {
            // An empty password skips the mismatch check and is judged by the password rule
            // alone, even when the confirmation is filled in.
            password.isNotEmpty() && password != confirmation -> {
                showError(resources.getString(R.string.register_password_invalid_different))
            }

            // Regex.matches needs the whole password to match the pattern, not just a part of it.
            !ValidationPatterns.passwordRegex.matches(password) -> {
                showError(resources.getString(R.string.register_password_invalid_tooweak))
            }

            else -> {
                analytics.trackEvent(R.string.analytics_register_valid_password)
                // copy keeps every other field of the registration process and leaves args
                // untouched, so coming back to this step starts again from the incoming values.
                val registrationProcess = args.registrationProcess.copy(password = password)
                navigate(RegisterPasswordFragmentDirections.actionGoToRegisterIdentityDest(registrationProcess))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            // The extra paging dot shows only when the access code details ask for a phone number.
            pagingDot6.visible(args.registrationProcess.accessCodeDetails.phoneNumberAsked)

            // Back button
            registerPasswordBackButton.setOnClickListener { navigateUp() }

            // Email address
            val emailAddress = args.registrationProcess.emailAddress
            registerPasswordTitleEmail.text = emailAddress

            // Sets the initial button state before any watcher is attached.
            updateValidateButton()

            registerPasswordField.setErrorIconOnClickListener(RegisterPasswordClearClickListener(registerPasswordField, this@RegisterPasswordFragment, 0))
            registerPasswordField.editText?.addTextChangedListener(RegisterPasswordTextWatcher(this@RegisterPasswordFragment, 0))

            // Register confirmation field actions
            registerPasswordConfirmationField.apply {
                setErrorIconOnClickListener(RegisterPasswordClearClickListener(this, this@RegisterPasswordFragment, 1))
                editText?.apply {
                    addTextChangedListener(RegisterPasswordTextWatcher(this@RegisterPasswordFragment, 1))
                    // Done submits through the validate button only when both fields are filled;
                    // otherwise returning false leaves the action to the default handling.
                    setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE && areFieldsFilled()) {
                            registerPasswordValidateButton.performClick()
                        } else {
                            false
                        }
                    }
                }
            }

            registerPasswordValidateButton.setOnClickListener { validate() }

            // This return sits inside apply and exits onCreateView with the binding root.
            return this.root
        }
    }

}
