/*
 * Runs the login screen: the user types an email and password, the email format is checked
 * locally, and LoginViewModel.login does the rest. Results come back through the view model's
 * credentialSuccessLogin and error LiveData, which are observed for the view's lifetime. On open,
 * Google Identity One Tap is asked for a saved password to fill both fields, and the pick is kept
 * in signInCredential. After a successful login, a credential that differs from that pick goes
 * through OneTapUtils' save prompt first. Either path ends in navigateAfterLogin, which starts the
 * bootstrap activity and finishes the host activity.
 */
package com.cyravex.onboarding.ui.login

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.animateError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.errorSnackbar
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.onboarding.databinding.FragmentLoginBinding
import com.cyravex.onboarding.utils.OneTapUtils
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import javax.inject.Inject
import timber.log.Timber

class LoginFragment : LoginFragmentHiltBase<FragmentLoginBinding>() {

    /**
     * Set in onCreateView, so it is null before that; the launcher callback uses a safe call, and
     * a null client yields no credential.
     */
    var signInClient: SignInClient? = null
    val viewModel by viewModels<LoginViewModel>()
    val navArgs: LoginFragmentArgs by navArgs()
    /**
     * Compared against the logged-in credential in the credentialSuccessLogin observer to decide
     * whether the save prompt is needed.
     */
    var signInCredential: SignInCredential? = null
    @Inject
    lateinit var featureBootstrapRouteContract: FeatureBootstrapRouteContract

    /**
     * Added with viewLifecycleOwner in onCreateView, so it only acts while the view exists;
     * finishAffinity closes this activity and those below it sharing its affinity instead of
     * returning to an earlier screen.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            requireActivity().finishAffinity()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Launchers are created as property initializers so they are registered before the fragment is
     * created, as the Activity Result API requires; the save prompt's result is ignored and
     * navigation proceeds whether the user saved or declined.
     */
    val signInResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ ->
        navigateAfterLogin()
    }

    /**
     * The One Tap pick: a picked password is kept as signInCredential and fills both fields. A
     * cancelled or failed pick is only logged.
     */
    val secondaryResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // Throws ApiException when the user dismissed the picker or no credential came back;
            // the catch below handles it.
            val credential = signInClient?.getSignInCredentialFromIntent(result.data)
            // A credential without a password leaves both fields as they are.
            if (credential?.password != null) {
                signInCredential = credential
                binding.loginEmailField.editText?.setText(credential.id)
                binding.loginPasswordField.editText?.setText(credential.password)
            }
        } catch (e: ApiException) {
            Timber.w(e)
        }
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLoginBinding = FragmentLoginBinding.inflate(layoutInflater, container, false)

    /**
     * ignorePassword is true for the local email-format error so the password field keeps its
     * normal look; a single space turns on the error state without visible text, leaving the
     * message to displayErrorMessage.
     */
    fun showFieldErrors(error: UserError, ignorePassword: Boolean) {
        // Display red line under the input field
        binding.loginEmailField.apply {
            // Enable error and display a space for alignment
            this.error = " "
            // Text takes the layout's error colour until clearFieldErrors resets it.
            editText?.setTextColor(errorCurrentTextColors)
            animateError()
        }
        if (!ignorePassword) {
            binding.loginPasswordField.apply {
                this.error = " "
                editText?.setTextColor(errorCurrentTextColors)
                animateError()
            }
        }

        // Display error message
        displayErrorMessage(error, binding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val activity = requireActivity()
        signInClient = Identity.getSignInClient(activity)
        // One Tap offers the password saved for this app; the pick comes back to
        // secondaryResultLauncher. Nothing saved fails the request, which is only logged.
        val oneTapRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build()
            )
            .build()
        // The request is asynchronous; these Task listeners run later on the main thread, after
        // the view has been built.
        signInClient?.beginSignIn(oneTapRequest)
            ?.addOnSuccessListener { result ->
                // If the pending intent can no longer be sent, no sign-in UI appears.
                try {
                    secondaryResultLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                } catch (e: IntentSender.SendIntentException) {
                    Timber.i(e.localizedMessage)
                }
            }
            ?.addOnFailureListener { Timber.i(it) }

        binding.loginBackButton.setOnClickListener {
            // Goes through the dispatcher, so onBackPressedCallback handles it and the task is
            // finished rather than the back stack popped.
            getActivity()?.onBackPressedDispatcher?.onBackPressed()
        }

        getActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // The text watchers are attached after these setText calls, so prefilling neither clears
        // errors nor updates the button; that is done explicitly further down.
        val prefillEmail = navArgs.emailAddress.takeIf { it.isNotBlank() }
        prefillEmail?.let { email ->
            binding.loginEmailField.editText?.setText(email)
        }

        // Set after the nav argument, so an email stored by the lost-password button overrides it
        // when the view is recreated.
        val savedEmail = viewModel.currentEmail.value?.takeIf { it.isNotBlank() }
        savedEmail?.let { email ->
            binding.loginEmailField.editText?.setText(email)
        }
        binding.loginEmailField.apply {
            // Clicking the error icon empties the email and clears both fields' error states.
            setErrorIconOnClickListener {
                editText?.text?.clear()
                clearFieldErrors()
            }
        }

        binding.loginEmailField.editText?.apply {
            // Focusing the email field clears errors on both fields, not only on this one.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    clearFieldErrors()
                }
            }
            doAfterTextChanged {
                clearFieldErrors()
                updateConnectButtonState()
            }
        }

        binding.loginPasswordField.editText?.apply {
            doAfterTextChanged {
                clearFieldErrors()
                updateConnectButtonState()
            }
            // Returning performClick's result marks the Done action as handled; false lets the
            // keyboard's default handling run when the form is incomplete.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isFormFilled()) {
                    binding.loginConnectButton.performClick()
                } else {
                    false
                }
            }
        }

        binding.loginConnectButton.setOnClickListener {
            val email = binding.loginEmailField.editText?.text?.toString().orEmpty()
            // Validation
            if (email.isEmpty() || !ValidationPatterns.emailPattern.matcher(email).matches()) {
                val errorMsg = resources.getString(R.string.register_email_invalid_format)
                showFieldErrors(UserError.fromMessage(errorMsg), true)
            } else {
                viewModel.login(
                    email,
                    binding.loginPasswordField.editText?.text?.toString().orEmpty(),
                )
            }
        }

        binding.loginLostButton.setOnClickListener {
            val email = binding.loginEmailField.editText?.text?.toString().orEmpty()
            // Saved so the email is restored when this screen is shown again.
            viewModel.storeCurrentEmail(email)
            navigate(LoginFragmentDirections.actionGoToLostPasswordDest(email, false))
        }

        // Sets the button's first state, covering text prefilled above without the watchers.
        updateConnectButtonState()

        // Login with exactly the One Tap pick skips saving: picking id A with password X and
        // submitting unchanged navigates directly, while editing the password to Y opens the save
        // prompt. Any mismatch, including no pick against non-null values, takes the save path.
        viewModel.credentialSuccessLogin.observe(viewLifecycleOwner) { password ->
            if ((signInCredential?.id == password.id)
                && (signInCredential?.password == password.password)
            ) {
                navigateAfterLogin()
            } else {
                OneTapUtils.launchRequestToSaveCredentialThenRedirect(
                    requireActivity(),
                    password,
                    signInResultLauncher,
                ) { navigateAfterLogin() }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // These JWT exceptions mean a token was not yet valid or already expired, which the
            // screen reports as a clock difference in a snackbar without marking the fields.
            if ((it is PrematureJwtException) || (it is ExpiredJwtException)) {
                val timeError = resources.getString(R.string.login_error_time_difference)
                errorSnackbar(binding.root, UserError.fromMessage(timeError))?.show()
            } else {
                // All other errors are mapped with the current network availability taken into
                // account, and both fields are marked.
                val userError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    it,
                    resources,
                    viewModel.isNetworkAvailable()
                )
                showFieldErrors(userError, false)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The timeOutOfSync nav argument shows the clock error as soon as the screen opens.
        if (navArgs.timeOutOfSync) {
            val timeSyncError = resources.getString(R.string.register_error_time_difference)
            errorSnackbar(binding.root, UserError.fromMessage(timeSyncError))?.show()
        }
    }

    fun updateConnectButtonState() {
        // Runs on every text change in either field, so the button follows isFormFilled.
        binding.loginConnectButton.enableOrDisable(isFormFilled())
    }

    // True when both the email and the password fields hold non-blank text
    fun isFormFilled(): kotlin.Boolean {
        val email = binding.loginEmailField.editText?.text
        if (email.isNullOrBlank()) {
            return false
        }
        val password = binding.loginPasswordField.editText?.text
        return !password.isNullOrBlank()
    }

    fun clearFieldErrors() {
        binding.loginEmailField.resetTextInputError()
        binding.loginPasswordField.resetTextInputError()
    }

    fun navigateAfterLogin() {
        // Tracked even when the fragment is detached and getActivity returns null, in which case
        // nothing is started or finished.
        analytics.trackEvent(R.string.analytics_valid_login)
        val activity = getActivity()
        if (activity != null) {
            val bootstrapIntent = featureBootstrapRouteContract.buildIntentBootstrapActivity(
                activity,
                escapeStartAnimation = true,
            )
            startActivity(bootstrapIntent)
            // Set before finish() so the calling activity receives it.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
