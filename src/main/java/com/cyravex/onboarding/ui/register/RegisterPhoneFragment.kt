package com.cyravex.onboarding.ui.register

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
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.agenda.ui.SwitchingClickListener
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.databinding.RegisterPhoneBinding
import com.cyravex.onboarding.ui.login.FragmentEditorActionListener
import com.cyravex.onboarding.ui.login.FragmentTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Optional phone step of registration. Back, validate and skip each get a click listener, and
 * valid input is passed on to the next step.
 */
@AndroidEntryPoint
class RegisterPhoneFragment : RegisterPhoneHiltBase<RegisterPhoneBinding>() {

    private val viewModel: RegisterPhoneViewModel by viewModels()
    private val args: RegisterPhoneArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterPhoneBinding {
        val view = inflater.inflate(R.layout.fragment_register_phone, container, false)

        // Fails on the first required child view missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_1) ?: missingView(R.id.paging_dot_1)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_2) ?: missingView(R.id.paging_dot_2)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_3) ?: missingView(R.id.paging_dot_3)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_4) ?: missingView(R.id.paging_dot_4)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_5) ?: missingView(R.id.paging_dot_5)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_6) ?: missingView(R.id.paging_dot_6)
        val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_phone_back_button)
            ?: missingView(R.id.register_phone_back_button)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_phone_bottom_view)
            ?: missingView(R.id.register_phone_bottom_view)
        val phoneField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_phone_field)
            ?: missingView(R.id.register_phone_field)
        ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_phone_field_edit_text)
            ?: missingView(R.id.register_phone_field_edit_text)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.register_phone_pilot) ?: missingView(R.id.register_phone_pilot)
        val skipStepButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_phone_skipstep_button)
            ?: missingView(R.id.register_phone_skipstep_button)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_phone_title) ?: missingView(R.id.register_phone_title)
        val validateButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_phone_validate_button)
            ?: missingView(R.id.register_phone_validate_button)

        // Only the root and four views are kept. The other lookups exist so that a missing view
        // fails inflation.
        return RegisterPhoneBinding(view as ConstraintLayout, backButton, phoneField, skipStepButton, validateButton)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.log(R.string.analytics_register_optional_phone)

        // The integers 0, 1 and 2 on these three listeners are the only thing telling back,
        // validate and skip apart.
        binding.registerPhoneBackButton.setOnClickListener(RegisterPhoneClickListener(this, 0))

        binding.registerPhoneValidateButton.setOnClickListener(RegisterPhoneClickListener(this, 1))

        binding.registerPhoneSkipstepButton.setOnClickListener(RegisterPhoneClickListener(this, 2))

        // Manage view model logic
        this.viewModel.phoneStatuses.observe(viewLifecycleOwner, ObserverAdapter(RegisterUiHandler(2, this), 12))

        // Manage phone text field
        binding.registerPhoneField.apply {
            setErrorIconOnClickListener(SwitchingClickListener(this, 18, this@RegisterPhoneFragment))
            editText?.apply {
                addTextChangedListener(FragmentTextWatcher(this@RegisterPhoneFragment, 3, this))
                setOnEditorActionListener(FragmentEditorActionListener(this, this@RegisterPhoneFragment, 3))
            }
        }

        // Computed from text already present when the view is created. Later changes go through
        // the text watcher.
        g.G(
            binding.registerPhoneValidateButton,
            binding.registerPhoneField.editText?.text?.isNotBlank() == true
        )
        return binding.root
    }

    /**
     * Invalid input keeps the user on this screen with an error on the field. The keyboard is
     * hidden either way.
     */
    fun submitPhone(phone: String) {
        if (PhoneNumberValidator.isValidPhone(phone)) {
            // Logged only after validation succeeds, so rejected numbers produce no event.
            analytics.logEvent(R.string.analytics_register_optional_phone)
            goToNextStep(phone)
        } else {
            val errorMessage = resources.getString(R.string.register_phone_invalid_format)
            l4.h(binding.registerPhoneField, binding.root, this, UserError.fromMessage(errorMessage))

        }

        // Hide the soft keyboard
        val context: Context? = activity
        // Every step is a safe call, so a detached fragment skips hiding the keyboard instead of
        // throwing.
        val windowToken = activity?.currentFocus?.windowToken
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun goToNextStep(phoneNumber: String) {
        // Stored in the view model before navigating, so it is set by the time this screen is
        // left.
        viewModel.phoneStatus.value = phoneNumber
        // copy replaces only phoneNumber and leaves args.registrationProcess itself unchanged.
        navigate(RegisterPhoneDirections.actionToNextStep(args.registrationProcess.copy(phoneNumber = phoneNumber)))
    }

}
