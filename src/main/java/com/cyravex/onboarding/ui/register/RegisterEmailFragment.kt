package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationUtils
import com.cyravex.core_network.network.NetworkClient
import com.cyravex.onboarding.databinding.RegisterEmailBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Registration step that collects the email. Input must match ValidationUtils.EMAIL_PATTERN before
 * any network request is made.
 */
class RegisterEmailFragment :
    RegisterEmailFragmentBase<RegisterEmailBinding>() {

    val viewModel: RegisterEmailViewModel by viewModels()

    private val navArgs by navArgs<RegisterEmailFragmentArgs>()

    /**
     * A back press goes up one destination, the same as tapping the back button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * Required views are checked in layout order. missingId is set before each lookup, so the
     * exception names the first absent ID. Only the root, the sixth paging dot, the back button,
     * the email field and the validate button are kept in the binding. The other views are only
     * checked for presence.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterEmailBinding {
        val view = inflater.inflate(R.layout.fragment_register_email, container, false)
        var missingId = R.id.paging_dot_1
        if ((ViewBindings.findChildViewById(view, R.id.paging_dot_1) as View?) != null) {
            missingId = R.id.paging_dot_2
            if ((ViewBindings.findChildViewById(view, R.id.paging_dot_2) as View?) != null) {
                missingId = R.id.paging_dot_3
                if ((ViewBindings.findChildViewById(view, R.id.paging_dot_3) as View?) != null) {
                    missingId = R.id.paging_dot_4
                    if ((ViewBindings.findChildViewById(view, R.id.paging_dot_4) as View?) != null) {
                        missingId = R.id.paging_dot_5
                        if ((ViewBindings.findChildViewById(view, R.id.paging_dot_5) as View?) != null) {
                            missingId = R.id.paging_dot_6
                            val pagingDot6 = ViewBindings.findChildViewById(view, R.id.paging_dot_6) as View?
                            if (pagingDot6 != null) {
                                missingId = R.id.register_email_back_button
                                val backButton =
                                    ViewBindings.findChildViewById(view, R.id.register_email_back_button) as MaterialButton?
                                if (backButton != null) {
                                    missingId = R.id.register_email_bottom_view
                                    if ((ViewBindings.findChildViewById(view, R.id.register_email_bottom_view) as ConstraintLayout?) != null) {
                                        missingId = R.id.register_email_field
                                        val emailField =
                                            ViewBindings.findChildViewById(view, R.id.register_email_field) as TextInputLayout?
                                        if (emailField != null) {
                                            missingId = R.id.register_email_field_edit_text
                                            if ((ViewBindings.findChildViewById(view, R.id.register_email_field_edit_text) as TextInputEditText?) != null) {
                                                missingId = R.id.register_email_pilot
                                                if ((ViewBindings.findChildViewById(view, R.id.register_email_pilot) as LottieAnimationView?) != null) {
                                                    missingId = R.id.register_email_title
                                                    if ((ViewBindings.findChildViewById(view, R.id.register_email_title) as TextView?) != null) {
                                                        missingId = R.id.register_email_validate_button
                                                        val validateButton = ViewBindings.findChildViewById(
                                                            view,
                                                            R.id.register_email_validate_button
                                                        ) as MaterialButton?
                                                        if (validateButton != null) {
                                                            return RegisterEmailBinding(
                                                                view as ConstraintLayout,
                                                                pagingDot6, backButton, emailField, validateButton
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its readable resource name for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun showEmailError(error: UserError) {
        val emailField = binding.registerEmailField
        val root = binding.root
        l4.h(emailField, root, this, error)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.logEvent(R.string.analytics_register_valid_email)

        // The callback is tied to viewLifecycleOwner, so it is removed with the view and not added
        // again each time the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The sixth paging dot is handled together with whether this registration asks for a phone
        // number.
        com.bumptech.glide.load.h.G1(binding.pagingDot6, navArgs.registration.phoneNumberAsked)
        binding.registerEmailBackButton.setOnClickListener { findNavController().navigateUp() }

        // Restores an email the view model already holds when the view is recreated. An empty
        // value leaves the field as it is.
        viewModel.outcome.value?.let { email ->
            if (email.isNotEmpty()) {
                binding.registerEmailField.editText?.setText(email)
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) { error ->
            showEmailError(error)
        }
        viewModel.emailEvents.observe(viewLifecycleOwner) { email ->
            binding.registerEmailField.editText?.setText(email)
        }
        viewModel.sendEvents.observe(viewLifecycleOwner) { }

        val registerEmailField = binding.registerEmailField
        // Tapping the error icon retries submission with the current text.
        registerEmailField.setErrorIconOnClickListener {
            submitEmail(registerEmailField.editText?.text.toString())
        }
        val editText = registerEmailField.editText
        if (editText != null) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The button state is re-evaluated after every edit. Whitespace-only text counts
                // as blank.
                override fun afterTextChanged(s: Editable?) {
                    com.google.firebase.crashlytics.internal.common.g.G(
                        binding.registerEmailValidateButton,
                        !s.isNullOrBlank()
                    )
                }
            })

            // Only IME_ACTION_DONE submits. Returning false leaves the action unconsumed, so the
            // system's default handling still runs.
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
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.registerEmailValidateButton,
            !registerEmailField.editText?.text.isNullOrBlank()
        )
        // The call above sets the initial state because text restored earlier was set before the
        // watcher existed. Clicking submits whatever the field holds.
        binding.registerEmailValidateButton.setOnClickListener {
            val email = registerEmailField.editText?.text.toString()
            submitEmail(email)
        }

        viewModel.state.observe(viewLifecycleOwner) { }

        return binding.root
    }

    /**
     * Empty or badly formed input shows the format error and makes no request. Offline,
     * networkError is fed an Exception instead. The keyboard is hidden in every branch.
     */
    fun submitEmail(email: String) {
        // Debug log
        com.google.firebase.components.d.d(arrayOf<Any>())
        // isNotEmpty short-circuits, so the pattern never runs on an empty string.
        if (email.isNotEmpty() && ValidationUtils.EMAIL_PATTERN.matcher(email).matches()) {
            val model = viewModel
            if (!model.isConnected()) {
                model.networkError.k(Exception())
            } else {
                // Loading is switched on before the request and switched off on both success and
                // failure.
                model.setLoading(true)
                val client = model.repository.X as NetworkClient
                // The request runs on the io scheduler. Results are observed on the main thread,
                // where setLoading is called.
                val disposable = com.google.firebase.b.Y(client).checkEmail(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ model.setLoading(false) }, { model.setLoading(false) })
                model.disposables.a(disposable)
            }
        } else {
            // The local format error goes through UserError and showEmailError, the same path the
            // view model's errorEvents use.
            val errorMessage: String = resources.getString(R.string.register_email_invalid_format)
            showEmailError(UserError.fromMessage(errorMessage))
        }

        // Hide keyboard
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    companion object

}
