package com.cyravex.onboarding.ui.login

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.agenda.ui.SwitchingClickListener
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_network.network.NetworkManager
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.databinding.LottieFormBinding
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Screen for requesting a password reset email. Each listener and observer shares one class, and
 * the integer passed to it selects which action runs.
 */
@AndroidEntryPoint
class LostPasswordFragment : LostPasswordFragmentHiltBase<LottieFormBinding>() {

    private val viewModel: LostPasswordViewModel by viewModels()
    private val args: LostPasswordFragmentArgs by navArgs()

    /**
     * Every listed child must exist in the inflated layout. A missing one throws
     * NullPointerException naming the resource, so a layout mismatch fails here at inflation
     * rather than on first use.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_lost_password, container, false)

        // Looks up a child view that the layout must contain
        fun findRequiredView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val askContainer = findRequiredView(R.id.lost_password_ask_container) as ConstraintLayout
        val backButton = findRequiredView(R.id.lost_password_back_button) as MaterialButton
        // Some views are looked up only to check their presence and type, and are not passed to
        // the binding.
        findRequiredView(R.id.lost_password_bottom_title) as TextView
        findRequiredView(R.id.lost_password_bottom_view) as ConstraintLayout
        val checkBottomInstructions = findRequiredView(R.id.lost_password_check_bottom_instructions) as TextView
        findRequiredView(R.id.lost_password_check_bottom_title) as TextView
        findRequiredView(R.id.lost_password_check_bottom_view) as ConstraintLayout
        val checkButton = findRequiredView(R.id.lost_password_check_button) as MaterialButton
        val checkContainer = findRequiredView(R.id.lost_password_check_container) as ConstraintLayout
        val checkPilot = findRequiredView(R.id.lost_password_check_pilot) as LottieAnimationView
        val closeButton = findRequiredView(R.id.lost_password_close_button) as MaterialButton
        val emailField = findRequiredView(R.id.lost_password_email_field) as TextInputLayout
        findRequiredView(R.id.lost_password_email_field_edit_text) as TextInputEditText
        findRequiredView(R.id.lost_password_pilot) as LottieAnimationView
        val sendButton = findRequiredView(R.id.lost_password_send_button) as MaterialButton
        findRequiredView(R.id.lost_password_title) as TextView

        // The arguments are positional, so their order must match the binding's constructor
        // parameters.
        return LottieFormBinding(
            view as ConstraintLayout,
            askContainer,
            backButton,
            checkBottomInstructions,
            checkButton,
            checkContainer,
            checkPilot,
            closeButton,
            emailField,
            sendButton
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Configure Top Button based on origin
        binding.lostPasswordBackButton.setOnClickListener(LostPasswordClickListener(this, DEFAULT_FLAG))
        // The offsets DEFAULT_FLAG + 0 to + 3 pick the click action for back, close, send and
        // check. They must stay distinct, or two buttons would run the same action.
        binding.lostPasswordCloseButton.setOnClickListener(LostPasswordClickListener(this, DEFAULT_FLAG + 1))

        // The two top buttons always get opposite flags, chosen by whether the screen was opened
        // from an expired reset link.
        if (args.fromExpiredResetLink) {
            com.bumptech.glide.load.h.G1(binding.lostPasswordBackButton, false)
            com.bumptech.glide.load.h.G1(binding.lostPasswordCloseButton, true)
        } else {
            com.bumptech.glide.load.h.G1(binding.lostPasswordBackButton, true)
            com.bumptech.glide.load.h.G1(binding.lostPasswordCloseButton, false)
        }

        // Observe ViewModel
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(LostPasswordCallback(this, DEFAULT_FLAG), 4))
        // The offsets 0 to 3 bind error, navigation, reset status and state to their own callback
        // branches. Changing one offset rebinds that observer to another branch.
        viewModel.navigation.observe(viewLifecycleOwner, ObserverAdapter(LostPasswordCallback(this, DEFAULT_FLAG + 1), 4))
        viewModel.resetStatus.observe(viewLifecycleOwner, ObserverAdapter(LostPasswordCallback(this, DEFAULT_FLAG + 2), 4))

        // Email Keyboard Logic
        val emailField = binding.lostPasswordEmailField
        emailField.setErrorIconOnClickListener(SwitchingClickListener(emailField, 16, this))
        emailField.editText?.let { editText ->
            editText.addTextChangedListener(FragmentTextWatcher(this, DEFAULT_FLAG, editText))
            editText.setOnEditorActionListener(FragmentEditorActionListener(editText, this, DEFAULT_FLAG))
        }

        // Buttons
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.lostPasswordSendButton,
            !emailField.editText?.text.isNullOrBlank()
        )
        binding.lostPasswordSendButton.setOnClickListener(LostPasswordClickListener(this, DEFAULT_FLAG + 2))

        binding.lostPasswordCheckButton.setOnClickListener(LostPasswordClickListener(this, DEFAULT_FLAG + 3))

        // Observe State
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(LostPasswordCallback(this, DEFAULT_FLAG + 3), 4))

        // Pre-fill email from the navigation arguments
        val prefillEmail = args.emailAddress.ifEmpty { null }
        if (prefillEmail != null) {
            binding.lostPasswordEmailField.editText?.setText(prefillEmail)
        }

        return binding.root
    }

    fun showError(e: UserError) {
        val targetLayout = binding.lostPasswordEmailField
        l4.h(targetLayout, binding.root, this, e)
    }

    /**
     * Submits a password reset request for the given email.
     *
     * Shows a format error if the email is invalid, reports an error when the network
     * is unavailable, and hides the keyboard afterwards.
     *
     * @param email The email address for the password reset request.
     */
    fun submitResetRequest(email: String) {
        Timber.d("")

        // Empty input fails before the pattern is tried. A format error on the email field is the
        // only feedback, and no request is sent.
        if (email.isNullOrEmpty() || !ValidationPatterns.emailPattern.matcher(email).matches()) {
            val errorMsg = resources.getString(R.string.register_email_invalid_format)
            showError(UserError.fromMessage(errorMsg))
        } else {
            val model = viewModel
            // When offline, an error is posted and nothing is sent. Loading is set only when a
            // request actually goes out.
            if (!model.isNetworkAvailable()) {
                model.error.k(Exception())
            } else {
                model.setLoading(true)
                val networkManager = model.repository.X as NetworkManager
                val post = ApiModelSendResetPasswordPost(email)
                val request = com.google.firebase.b.Y(networkManager).sendResetPassword(post)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                val onComplete = androidx.room.rxjava3.c(email, 4, model)
                val onError = androidx.media3.extractor.text.ssa.e(email, model, 9)
                val observer = io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete)
                request.e(observer)
                // The observer is registered with the view model's disposables after subscribing.
                model.disposables.a(observer)
            }
        }

        // The keyboard is hidden on every path, including validation failure and no network.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    companion object {
        /**
         * Base value for the action codes handed to the shared listener and callback classes.
         */
        private const val DEFAULT_FLAG = 0
    }
}
