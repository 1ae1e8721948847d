package com.cyravex.onboarding.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.j
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.internal.auth_api.i
import com.google.android.gms.internal.measurement.l4
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.navigation.TabRoute
import com.cyravex.onboarding.databinding.TextInputFormBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : LoginFragmentHiltBase<TextInputFormBinding>() {

    var signInClient: i? = null
    val viewModel by viewModels<LoginViewModel>()
    val navArgs: LoginFragmentArgs by navArgs()
    var signInCredential: SignInCredential? = null
    var pendingSignIn: Boolean = false

    @Inject
    lateinit var featureBootstrapRouteContract: TabRoute

    val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // Back closes every activity of this task affinity instead of returning to the
            // previous screen.
            requireActivity().finishAffinity()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The result is ignored: navigation happens whatever the outcome.
     */
    val signInResultLauncher = registerForActivityResult(j()) { _ ->
        navigateAfterLogin()
    }

    val secondaryResultLauncher = registerForActivityResult(j()) { _ ->
        navigateAfterLogin()
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): TextInputFormBinding = TextInputFormBinding.inflate(layoutInflater, container, false)

    fun showFieldErrors(error: UserError, ignorePassword: Boolean) {
        // Display red line under the input field
        binding.loginEmailField.apply {
            // Enable error and display a space for alignment
            this.error = " "
            editText?.setTextColor(errorCurrentTextColors)
            l4.g(this)
        }
        // When ignorePassword is true, the password field keeps its current state.
        if (!ignorePassword) {
            binding.loginPasswordField.apply {
                this.error = " "
                editText?.setTextColor(errorCurrentTextColors)
                l4.g(this)
            }
        }

        // Display error message
        d.M(binding.root, this, error)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val activity = requireActivity()
        signInClient = i(
            activity,
            com.google.android.gms.auth.api.identity.g()
        )

        binding.loginBackButton.setOnClickListener {
            // Routed through the dispatcher so the on-screen back button behaves exactly like the
            // system back press.
            getActivity()?.onBackPressedDispatcher?.onBackPressed()
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view registers it again.
        getActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        val prefillEmail = navArgs.emailAddress.takeIf { it.isNotBlank() }
        prefillEmail?.let { email ->
            binding.loginEmailField.editText?.setText(email)
        }

        // Applied after the navigation-argument prefill, so a non-blank email already held by the
        // view model overrides the one passed in arguments.
        val savedEmail = viewModel.email.value?.takeIf { it.isNotBlank() }
        savedEmail?.let { email ->
            binding.loginEmailField.editText?.setText(email)
        }
        binding.loginEmailField.apply {
            setErrorIconOnClickListener {
                editText?.text?.clear()
                clearFieldErrors()
            }
        }

        binding.loginEmailField.editText?.apply {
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
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isFormFilled()) {
                    binding.loginConnectButton.performClick()
                } else {
                    false
                }
            }
        }

        binding.loginConnectButton.setOnClickListener {
            viewModel.login(
                binding.loginEmailField.editText?.text?.toString().orEmpty(),
                binding.loginPasswordField.editText?.text?.toString().orEmpty(),
            )
        }

        binding.loginLostButton.setOnClickListener {
            viewModel.onLostPasswordClicked()
        }

        // The text listeners were attached after any prefill, so setText above did not trigger
        // them; this sets the initial enabled state of the connect button.
        updateConnectButtonState()

        viewModel.signInEvent.observe(viewLifecycleOwner) {
            // Stays true only while the latest event is non-null.
            pendingSignIn = it != null
        }

        viewModel.loginResult.observe(viewLifecycleOwner) {
            // Any emitted value navigates; its content is never inspected.
            navigateAfterLogin()
        }

        viewModel.loginError.observe(viewLifecycleOwner) { error: UserError ->
            showFieldErrors(error, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown here rather than in onCreateView so the message is attached to a view that has
        // already been created.
        if (navArgs.timeOutOfSync) {
            val timeSyncError = resources.getString(R.string.register_error_time_difference)
            l4.v(binding.root, this, UserError.fromMessage(timeSyncError))?.i()
        }
    }

    fun updateConnectButtonState() {
        g.G(binding.loginConnectButton, isFormFilled())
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
        l4.h0(binding.loginEmailField)
        l4.h0(binding.loginPasswordField)
    }

    fun navigateAfterLogin() {
        // Logged even when no activity is attached and no navigation follows.
        getAnalytics().logEvent(R.string.analytics_valid_login)
        val activity = getActivity()
        if (activity != null) {
            val bootstrapIntent = featureBootstrapRouteContract.createIntent(
                activity,
                redirectToFeature = true,
                resetNavigationStack = false,
            )
            startActivity(bootstrapIntent)
            // -1 is Activity.RESULT_OK; it is set before finish() so the calling activity receives
            // it.
            activity.setResult(-1)
            activity.finish()
        }
    }
}
