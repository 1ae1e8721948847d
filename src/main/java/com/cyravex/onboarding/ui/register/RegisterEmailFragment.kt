/*
 * Collects an email, checks it, and passes it on to the password step of registration. The
 * validate button, the keyboard's done action and the field's error icon all call submitEmail.
 * submitEmail checks the format locally and only then asks the view model to check the email
 * remotely. The view model answers through three observed streams: an accepted email moves on with
 * a new RegistrationProcess, a request error shows under the field, and an already used email
 * opens a choice dialog. The email stored in the view model refills the field when the view is
 * created again.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentRegisterEmailBinding
import com.cyravex.onboarding.models.local.RegistrationProcess
import kotlin.jvm.internal.Ref

/**
 * Registration step that collects the email. Input must match ValidationPatterns.emailPattern
 * before any network request is made.
 */
class RegisterEmailFragment :
    RegisterEmailFragmentBase<FragmentRegisterEmailBinding>() {

    /**
     * Scoped to the fragment rather than its view, so currentEmail outlives a destroyed and
     * recreated view.
     */
    val viewModel: RegisterEmailViewModel by viewModels()

    private val navArgs by navArgs<RegisterEmailFragmentArgs>()

    /**
     * Enabled from the start. On a back press it goes up in the navigation graph, the same as the
     * on-screen back button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterEmailBinding =
        FragmentRegisterEmailBinding.inflate(inflater, container, false)

    fun showEmailError(error: UserError) {
        binding.registerEmailField.applyTextInputError(binding.root, this, error)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Bound to viewLifecycleOwner, so each new view adds one callback and that callback is
        // removed when its view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The sixth paging dot is shown only when this registration asks for a phone number.
        binding.pagingDot6.visible(navArgs.accessCodeDetails.phoneNumberAsked)
        binding.registerEmailBackButton.setOnClickListener { findNavController().navigateUp() }

        // Restores the email stored by an earlier submit. A null or empty stored value leaves the
        // field as inflated.
        viewModel.currentEmail.value?.let { email ->
            if (email.isNotEmpty()) {
                binding.registerEmailField.editText?.setText(email)
            }
        }

        // Each accepted email is stored again, tracked once, and carried to the password step.
        viewModel.newEmailRegistered.observe(viewLifecycleOwner) { email ->
            // The accepted email starts a fresh RegistrationProcess with the access code details.
            viewModel.storeCurrentEmail(email)
            analytics.trackEvent(R.string.analytics_register_valid_email)
            navigate(
                RegisterEmailFragmentDirections.actionGoToRegisterPasswordDest(
                    RegistrationProcess(navArgs.accessCodeDetails, email)
                )
            )
        }
        // The user message depends on both the error and whether the network is available, and it
        // is shown on the email field.
        viewModel.newEmailErrorRegistration.observe(viewLifecycleOwner) {
            showEmailError(
                HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    it,
                    resources,
                    viewModel.isNetworkAvailable()
                )
            )
        }
        // A known email opens the choice dialog instead of showing a field error.
        viewModel.errorGoToLogin.observe(viewLifecycleOwner) { showEmailKnownDialog() }

        val registerEmailField = binding.registerEmailField
        // Tapping the error icon resubmits the current text, which lets the user retry after an
        // error.
        registerEmailField.setErrorIconOnClickListener {
            submitEmail(registerEmailField.editText?.text.toString())
        }
        val editText = registerEmailField.editText
        if (editText != null) {
            // Enables the button only while the text has a non-blank character, so a field holding
            // only spaces keeps it disabled.
            editText.doAfterTextChanged {
                binding.registerEmailValidateButton.enableOrDisable(!it.isNullOrBlank())
            }

            // Only IME_ACTION_DONE submits. Returning false leaves the event unconsumed for every
            // action.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val email = editText.text.toString()
                        submitEmail(email)
                    }
                }
                false
            }
        }

        // send button
        binding.registerEmailValidateButton.enableOrDisable(!registerEmailField.editText?.text.isNullOrBlank())
        // The enabled state set just above covers text refilled before the watcher was added,
        // because doAfterTextChanged reacts only to later edits.
        binding.registerEmailValidateButton.setOnClickListener {
            val email = registerEmailField.editText?.text.toString()
            submitEmail(email)
        }

        return binding.root
    }

    /**
     * The email is already used: the dialog offers another email (confirm) or the login screen
     * (cancel).
     */
    private fun showEmailKnownDialog() {
        // The dialog action reads the dialog through this reference once it is created
        val dialogRef = Ref.ObjectRef<DialogFragment?>()
        val goToConnectionDialog = MainDialogFragment.popupClassic(
            R.string.register_dialog_email_known_title,
            R.string.register_dialog_email_known_message,
            R.string.register_dialog_email_known_confirm_button,
            R.string.register_dialog_email_known_cancel_button,
            EmailConfirmDialogListener(this, dialogRef)
        )
        // Set before show so that the confirm button can dismiss this dialog. While the reference
        // is unset, onConfirm does nothing.
        dialogRef.element = goToConnectionDialog
        // Attached to childFragmentManager, so the dialog belongs to this fragment.
        goToConnectionDialog.show(childFragmentManager, "goToConnectionDialog")
    }

    /**
     * Empty or badly formed input shows the format error and makes no request. The keyboard is
     * hidden in every branch.
     */
    fun submitEmail(email: String) {
        // Leading and trailing spaces are dropped before the check, and the stored value is the
        // trimmed text.
        val trimmed = email.trim()
        if (trimmed.isNotEmpty() && ValidationPatterns.emailPattern.matcher(trimmed).matches()) {
            // Stored before the remote check, so the field is refilled on the next view creation
            // even if the check reports an error.
            viewModel.storeCurrentEmail(trimmed)
            viewModel.checkEmail(trimmed)
        } else {
            // No request is made in this branch; only the format error is shown.
            val errorMessage: String = resources.getString(R.string.register_email_invalid_format)
            showEmailError(UserError.fromMessage(errorMessage))
        }

        // Hide keyboard
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    companion object

}
