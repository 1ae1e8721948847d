/*
 * Handles the final legal step of registration: the user must check both the privacy and terms
 * switches, and then the registration data received as navigation arguments is sent through the
 * view model. onCreateView turns part of each legal sentence into a tappable link to its URL and
 * keeps the validate button enabled only while both switches are checked. It also observes the
 * view model. A successful registration leads to a credential-saving prompt and then the
 * register-end screen, token validity errors lead to login, and other errors are shown on screen.
 * A back-pressed callback, toggled by the view model, blocks back presses while registration runs.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.FragmentRegisterLegalBinding
import com.cyravex.onboarding.utils.OneTapUtils
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import javax.inject.Inject

class RegisterLegalFragment : RegisterLegalHiltBase<FragmentRegisterLegalBinding>() {

    @Inject
    lateinit var featureWebViewRouteContract: FeatureWebViewRouteContract

    private val viewModel by viewModels<RegisterLegalViewModel>()

    val navArgs by navArgs<RegisterLegalFragmentArgs>()

    /**
     * Swallows back presses while enabled, that is while the registration request runs.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Result of the password-saving prompt. Whatever the outcome, registration ends.
     */
    val passLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        navigate(RegisterLegalFragmentDirections.actionGoToRegisterEndDest())
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRegisterLegalBinding =
        FragmentRegisterLegalBinding.inflate(inflater, parent, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so recreated views do not pile up callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The sixth paging dot is shown only when the access code details say a phone number was
        // asked.
        binding.pagingDot6.visible(navArgs.registrationProcess.accessCodeDetails.phoneNumberAsked)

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
            analytics.trackEvent(R.string.analytics_register_valid_cgu)
            // Sent only once both switches are checked, which the button's enabled state ensures.
            val process = navArgs.registrationProcess
            // Birth year and gender are held as strings and become Int or null here, so "1990"
            // gives 1990, while "" or a non-numeric value gives null.
            requireViewModel().register(
                process.emailAddress,
                process.password,
                process.accessCodeDetails.code,
                process.firstname,
                process.lastname,
                process.pseudo,
                process.birthYear?.toIntOrNull(),
                process.gender?.toIntOrNull(),
                process.phone
            )
        }

        requireViewModel().credentialSuccessRegister.observe(viewLifecycleOwner) { password ->
            analytics.trackEvent(R.string.analytics_register_valid)
            // Both the launcher result and the trailing lambda lead to the register-end screen, so
            // navigation happens whichever path the save prompt takes.
            OneTapUtils.launchRequestToSaveCredentialThenRedirect(requireActivity(), password, passLauncher) {
                navigate(RegisterLegalFragmentDirections.actionGoToRegisterEndDest())
            }
        }

        requireViewModel().error.observe(viewLifecycleOwner) { error ->
            if (error !is PrematureJwtException && error !is ExpiredJwtException) {
                // The resulting message depends on whether the network is available at the moment
                // the error arrives.
                val userError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    error,
                    resources,
                    requireViewModel().isNetworkAvailable()
                )
                displayErrorMessage(userError, binding.root)
                // Recomputes the button from the two switches after a failure, so a retry is
                // possible while both remain checked.
                updateValidateButtonState()
            } else {
                // Token validity errors: the account exists, so the user goes on to the login
                // screen with the entered e-mail address and the clock warning.
                val emailAddress = navArgs.registrationProcess.emailAddress
                navigate(RegisterLegalFragmentDirections.actionGoToLoginDest(emailAddress, true))
            }
        }

        // The back-pressed callback is off while native back is allowed, and swallows back presses
        // while the request runs.
        requireViewModel().enableNativeBack.observe(viewLifecycleOwner) { enabled ->
            backPressedCallback.isEnabled = !enabled
        }

        binding.registerLegalPrivacyField.setOnCheckedChangeListener { _, _ ->
            updateValidateButtonState()
        }

        binding.registerLegalCguField.setOnCheckedChangeListener { _, _ ->
            updateValidateButtonState()
        }

        // Sets the initial button state before any switch is touched; if both start unchecked, the
        // button starts disabled.
        updateValidateButtonState()

        return binding.root
    }

    /**
     * Returns the lazily created viewModel; every view model access in this fragment goes through
     * this method.
     */
    fun requireViewModel(): RegisterLegalViewModel = viewModel

    fun updateValidateButtonState() {
        binding.registerLegalValidateButton.enableOrDisable(
            binding.registerLegalCguField.isChecked && binding.registerLegalPrivacyField.isChecked
        )
    }

    /**
     * placeholderRes is the clickable substring and linkRes the full sentence, which must contain
     * it; indexOf returns -1 when it does not, and -1 is not a valid span start.
     */
    fun bindLinkText(placeholderRes: Int, linkRes: Int, url: String, textView: TextView) {
        val placeholder = resources.getString(placeholderRes)
        val link = resources.getString(linkRes)
        val text: SpannableStringBuilder = SpannableBuilder(link)
        // Only the placeholder part of the full text is clickable.
        val start = link.indexOf(placeholder)
        text.setSpan(RegisterLegalLinkSpan(this, url), start, placeholder.length + start, 0)
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

}
