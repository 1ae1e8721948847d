package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.onboarding.databinding.RegisterPasswordBinding
import com.cyravex.onboarding.ui.login.EditorActionDispatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Password step of registration. The binding is built by hand from the layout, and onCreateView
 * wires both password fields and the two buttons.
 */
@AndroidEntryPoint
class RegisterPasswordFragment :
    RegisterPasswordHiltBase<RegisterPasswordBinding>() {

    private val args: RegisterPasswordArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterPasswordBinding {
        // attachToRoot is false, so the returned view is the layout's own root rather than
        // container. The cast in the constructor call below depends on that.
        val view = inflater.inflate(R.layout.fragment_register_password, container, false)

        // Fails on the first required child view missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Dots one to five are looked up only so that a missing one fails here. Only dot six is
        // kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_1) ?: missingView(R.id.paging_dot_1)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_2) ?: missingView(R.id.paging_dot_2)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_3) ?: missingView(R.id.paging_dot_3)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_4) ?: missingView(R.id.paging_dot_4)
        ViewBindings.findChildViewById<View>(view, R.id.paging_dot_5) ?: missingView(R.id.paging_dot_5)
        val pagingDot6 = ViewBindings.findChildViewById<View>(view, R.id.paging_dot_6) ?: missingView(R.id.paging_dot_6)
        val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_password_back_button)
            ?: missingView(R.id.register_password_back_button)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.register_password_bottom_view)
            ?: missingView(R.id.register_password_bottom_view)
        val confirmationField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_password_confirmation_field)
            ?: missingView(R.id.register_password_confirmation_field)
        ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_password_confirmation_field_edit_text)
            ?: missingView(R.id.register_password_confirmation_field_edit_text)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.register_password_container_title)
            ?: missingView(R.id.register_password_container_title)
        val passwordField = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.register_password_field)
            ?: missingView(R.id.register_password_field)
        ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_password_field_edit_text)
            ?: missingView(R.id.register_password_field_edit_text)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_password_help) ?: missingView(R.id.register_password_help)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.register_password_pilot) ?: missingView(R.id.register_password_pilot)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_password_title) ?: missingView(R.id.register_password_title)
        val titleEmail = ViewBindings.findChildViewById<TextView>(view, R.id.register_password_title_email)
            ?: missingView(R.id.register_password_title_email)
        val validateButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_password_validate_button)
            ?: missingView(R.id.register_password_validate_button)

        // Throws ClassCastException if the layout's root is ever changed away from
        // ConstraintLayout.
        return RegisterPasswordBinding(
            view as ConstraintLayout,
            pagingDot6,
            backButton,
            confirmationField,
            passwordField,
            titleEmail,
            validateButton
        )
    }

    fun updateValidateButton() {
        g.G(binding.registerPasswordValidateButton, areFieldsFilled())
    }

    /**
     * Whitespace-only text counts as empty, and a missing editText yields false. For example,
     * "abc" with " " gives false.
     */
    fun areFieldsFilled(): Boolean {
        val password = binding.registerPasswordField.editText?.text
        return password?.isNotBlank() == true &&
            binding.registerPasswordConfirmationField.editText?.text?.isNotBlank() == true
    }

    fun clearErrors() {
        l4.h0(binding.registerPasswordField)
        l4.h0(binding.registerPasswordConfirmationField)
    }

    fun showError(error: String?) {
        binding.registerPasswordField.apply {
            // A one-space error puts the field into error state before errorCurrentTextColors is
            // read on the next line. The real message is carried by userError instead.
            setError(" ")
            editText?.setTextColor(errorCurrentTextColors)
            l4.g(this)
        }
        binding.registerPasswordConfirmationField.apply {
            setError(" ")
            editText?.setTextColor(errorCurrentTextColors)
            l4.g(this)
        }
        // A null error is passed to UserError.fromMessage unchanged.
        val userError = UserError.fromMessage(error)
        com.bumptech.glide.d.M(binding.root, this, userError)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is discarded. binding is read only after this call, and binding.root
        // is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.log(R.string.analytics_register_valid_password)

        binding.apply {
            // Dot six follows phoneNumberAsked from the access code details.
            com.bumptech.glide.load.h.G1(pagingDot6, args.registrationProcess.accessCodeDetails.phoneNumberAsked)

            // Back button
            registerPasswordBackButton.setOnClickListener(RegisterPasswordClickListener(this@RegisterPasswordFragment, 0))

            // Email address
            val emailAddress = args.registrationProcess.emailAddress
            registerPasswordTitleEmail.text = emailAddress

            // Evaluated once for whatever text is present at creation. The watchers added below
            // react only to later edits.
            updateValidateButton()

            registerPasswordField.editText?.apply {
                // The trailing 0 here and 1 on the confirmation field select which field the
                // shared listener and watcher classes serve.
                registerPasswordField.setErrorIconOnClickListener(RegisterPasswordClearClickListener(registerPasswordField, this@RegisterPasswordFragment, 0))
                addTextChangedListener(RegisterPasswordTextWatcher(this@RegisterPasswordFragment, 0))
            }

            // Register confirmation field actions
            registerPasswordConfirmationField.apply {
                setErrorIconOnClickListener(RegisterPasswordClearClickListener(this, this@RegisterPasswordFragment, 1))
                editText?.apply {
                    addTextChangedListener(RegisterPasswordTextWatcher(this@RegisterPasswordFragment, 1))
                    // Only the confirmation field, the last input, gets an editor action listener.
                    setOnEditorActionListener(EditorActionDispatcher(2, this@RegisterPasswordFragment))
                }
            }

            registerPasswordValidateButton.setOnClickListener(RegisterPasswordClickListener(this@RegisterPasswordFragment, 1))

            // This return leaves onCreateView itself, not just the apply block.
            return this.root
        }
    }

}
