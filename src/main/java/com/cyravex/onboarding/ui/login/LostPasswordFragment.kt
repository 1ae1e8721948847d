package com.cyravex.onboarding.ui.login

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentLostPasswordBinding
import timber.log.Timber

/**
 * Screen for requesting a password reset email. Step 1 asks for the email, step 2 tells the user
 * to check the inbox.
 */
class LostPasswordFragment : LostPasswordFragmentHiltBase<FragmentLostPasswordBinding>() {

    private val viewModel: LostPasswordViewModel by viewModels()
    private val args: LostPasswordFragmentArgs by navArgs()

    /**
     * The email of the last request sent, shown in the step 2 instructions.
     */
    private var sentEmail: String? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLostPasswordBinding =
        FragmentLostPasswordBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Configure Top Button based on origin
        binding.lostPasswordBackButton.setOnClickListener { navigateUp() }
        binding.lostPasswordCloseButton.setOnClickListener { navigateUp() }

        // The two top buttons always get opposite visibilities, chosen by whether the screen was
        // opened from an expired reset link.
        binding.lostPasswordBackButton.visible(!args.fromExpiredResetLink)
        binding.lostPasswordCloseButton.visible(args.fromExpiredResetLink)

        // Observe ViewModel
        viewModel.success.observe(viewLifecycleOwner) { email ->
            sentEmail = email
            // Step 2 is the "check your inbox" screen
            viewModel.setActiveStep(2)
        }
        viewModel.activeStep.observe(viewLifecycleOwner) { showStep(it) }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(
                HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    it,
                    resources,
                    viewModel.isNetworkAvailable()
                )
            )
        }

        // Email Keyboard Logic
        val emailField = binding.lostPasswordEmailField
        emailField.setErrorIconOnClickListener {
            emailField.editText?.text?.clear()
            emailField.resetTextInputError()
        }
        emailField.editText?.let { editText ->
            editText.doAfterTextChanged {
                emailField.resetTextInputError()
                binding.lostPasswordSendButton.enableOrDisable(!it.isNullOrBlank())
            }
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && !editText.text.isNullOrBlank()) {
                    binding.lostPasswordSendButton.performClick()
                } else {
                    false
                }
            }
        }

        // Buttons
        binding.lostPasswordSendButton.enableOrDisable(!emailField.editText?.text.isNullOrBlank())
        binding.lostPasswordSendButton.setOnClickListener {
            submitResetRequest(emailField.editText?.text?.toString().orEmpty().trim())
        }

        binding.lostPasswordCheckButton.setOnClickListener { navigateUp() }

        // Pre-fill email from the navigation arguments
        val prefillEmail = args.emailAddress.ifEmpty { null }
        if (prefillEmail != null) {
            binding.lostPasswordEmailField.editText?.setText(prefillEmail)
        }

        return binding.root
    }

    /**
     * Only step 2 shows the inbox screen; any other value returns to the ask screen.
     */
    private fun showStep(step: Int?) {
        if (step == 2) {
            binding.lostPasswordAskContainer.visible(false)
            binding.lostPasswordCheckContainer.visible(true)
            LottieSeekHelper.seekNearQuarter(binding.lostPasswordCheckPilot) { }

            val email = sentEmail
            val instruction = SpannableBuilder(
                resources.getString(R.string.lost_password_check_instructions, email)
            )
            // Without an email, the instruction text is still shown and only the email highlight
            // is skipped.
            email?.let { instruction.spanOccurrences(it, { StyleSpan(Typeface.BOLD) }, false) }
            instruction.spanOccurrences(
                resources.getString(R.string.support_email),
                { StyleSpan(Typeface.BOLD) },
                false
            )
            binding.lostPasswordCheckBottomInstructions.text = instruction
        } else {
            binding.lostPasswordCheckContainer.visible(false)
            binding.lostPasswordAskContainer.visible(true)
        }
    }

    fun showError(e: UserError) {
        binding.lostPasswordEmailField.applyTextInputError(binding.root, this, e)
    }

    /**
     * Submits a password reset request for the given email.
     *
     * Shows a format error if the email is invalid and hides the keyboard afterwards.
     *
     * @param email The email address for the password reset request.
     */
    fun submitResetRequest(email: String) {
        Timber.d("")

        // Empty input fails before the pattern is tried. A format error on the email field is the
        // only feedback, and no request is sent.
        if (email.isEmpty() || !ValidationPatterns.emailPattern.matcher(email).matches()) {
            val errorMsg = resources.getString(R.string.register_email_invalid_format)
            showError(UserError.fromMessage(errorMsg))
        } else {
            viewModel.resetPassword(email)
        }

        // The keyboard is hidden on every path, including validation failure and no network.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }
}
