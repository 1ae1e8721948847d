/*
 * Hosts the change-password form: it builds its binding by hand, then connects the view model's
 * observed values and the form's widgets to callbacks that act on this fragment. The four LiveData
 * values (done, message, error and oldPasswordError) get ChangePasswordCallbacks kinds 0 to 3 in
 * that order. The back and validate buttons share ChangePasswordClickListener with kinds 0 and 1.
 * Every access to binding uses !!, so it must be set before any of these callbacks or helpers run.
 */
package com.cyravex.profile.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.messaging.ui.list.ComposeContentLambdaObserver
import com.cyravex.onboarding.ui.login.EditorActionDispatcher
import com.cyravex.profile.databinding.ChangePasswordBinding
import kotlin.text.i

class ChangePasswordFragment : HiltChangePasswordBaseFragment<ChangePasswordBinding>() {

    /**
     * The viewModels delegate resolves this lazily, so the view model is created on first access
     * and scoped to this fragment.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Looks up nine children in a fixed order and throws a NullPointerException naming the first
     * missing resource, so an incomplete layout fails at inflation. Only the root, back button,
     * three password fields and validate button reach the binding. The bottom title, bottom view,
     * help text and pilot animation are checked only for presence.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ChangePasswordBinding {
        val view = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false)
        // Each cast is to a nullable type, so a missing view yields null for the explicit check,
        // while a view of another class throws ClassCastException.
        val cardView = ViewBindings.findChildViewById<View>(view, R.id.change_password_back_button) as MaterialButton?
        if (cardView == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_back_button))
        }
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.change_password_bottom_title) as TextView?
        if (imageView == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_bottom_title))
        }
        val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.change_password_bottom_view) as ConstraintLayout?
        if (frameLayout == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_bottom_view))
        }
        val textView2 = ViewBindings.findChildViewById<View>(view, R.id.change_password_help) as TextView?
        if (textView2 == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_help))
        }
        val textView3 = ViewBindings.findChildViewById<View>(view, R.id.change_password_new_confirmation_field) as TextInputLayout?
        if (textView3 == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_new_confirmation_field))
        }
        val textView4 = ViewBindings.findChildViewById<View>(view, R.id.change_password_new_field) as TextInputLayout?
        if (textView4 == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_new_field))
        }
        val frameLayout2 = ViewBindings.findChildViewById<View>(view, R.id.change_password_old_field) as TextInputLayout?
        if (frameLayout2 != null) {
            val imageView2 = ViewBindings.findChildViewById<View>(view, R.id.change_password_pilot) as LottieAnimationView?
            if (imageView2 == null) {
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_pilot))
            }
            val materialButton = ViewBindings.findChildViewById<View>(view, R.id.change_password_validate_button) as MaterialButton?
            if (materialButton != null) {
                // The root itself is cast to ConstraintLayout, so the layout's top element must be
                // one.
                return ChangePasswordBinding(view as ConstraintLayout, cardView, textView3, textView4, frameLayout2, materialButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_validate_button))
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.change_password_old_field))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Runs first because every following line dereferences binding with !!, which throws if it
        // is still null here.
        super.onCreateView(layoutInflater, viewGroup, bundle)
        // Using the view lifecycle owner removes these observers when the view is destroyed.
        viewModel.done.observe(
            getViewLifecycleOwner(),
            ComposeContentLambdaObserver(ChangePasswordCallbacks(this, 0), 17))
        viewModel.message.observe(
            getViewLifecycleOwner(),
            ComposeContentLambdaObserver(ChangePasswordCallbacks(this, 1), 17))
        viewModel.error.observe(
            getViewLifecycleOwner(),
            ComposeContentLambdaObserver(ChangePasswordCallbacks(this, 2), 17))
        viewModel.oldPasswordError.observe(
            getViewLifecycleOwner(),
            ComposeContentLambdaObserver(ChangePasswordCallbacks(this, 3), 17))
        binding!!.changePasswordBackButton.setOnClickListener(ChangePasswordClickListener(this, 0))
        // Called before any watcher is attached, so the button starts in the state matching the
        // current field contents.
        updateValidateButton()
        val editText = binding!!.changePasswordOldField.getEditText()
        // A field without an edit text gets no watcher; the watcher kinds are 1 for old, 2 for new
        // and 0 for confirmation.
        if (editText != null) {
            editText.addTextChangedListener(ChangePasswordTextWatcher(this, 1))
        }
        val editText2 = binding!!.changePasswordNewField.getEditText()
        if (editText2 != null) {
            editText2.addTextChangedListener(ChangePasswordTextWatcher(this, 2))
        }
        val editText3 = binding!!.changePasswordNewConfirmationField.getEditText()
        if (editText3 != null) {
            editText3.addTextChangedListener(ChangePasswordTextWatcher(this, 0))
            // Only the confirmation field gets an editor-action listener, built with the value 4
            // and this fragment.
            editText3.setOnEditorActionListener(EditorActionDispatcher(4, this))
        }
        binding!!.changePasswordValidateButton.setOnClickListener(ChangePasswordClickListener(this, 1))
        return binding!!.getRoot()
    }

    /**
     * Marks both new-password fields the way handleError marks the old one (one-space error,
     * error-coloured text), then shows the user error on the root through d.M.
     */
    fun showNewPasswordError(userError: UserError) {
        val newField = binding!!.changePasswordNewField
        newField.setError(" ")
        newField.getEditText()?.setTextColor(newField.getErrorCurrentTextColors())
        l4.g(newField)
        val confirmationField = binding!!.changePasswordNewConfirmationField
        confirmationField.setError(" ")
        confirmationField.getEditText()?.setTextColor(confirmationField.getErrorCurrentTextColors())
        l4.g(confirmationField)
        d.M(binding!!.getRoot(), this, userError)
    }

    fun updateValidateButton() {
        g.G(binding!!.changePasswordValidateButton, areFieldsFilled())
    }

    /**
     * Returns true only when all three edit texts exist and i.g1 returns false for each text.
     * Checks run old, new, confirmation and stop at the first failure, so a missing edit text
     * counts as unfilled.
     */
    fun areFieldsFilled(): Boolean {
        val text = binding!!.changePasswordOldField.getEditText()?.getText()
        if (text != null && !i.g1(text)) {
            val text2 = binding!!.changePasswordNewField.getEditText()?.getText()
            if (text2 != null && !i.g1(text2)) {
                val text3 = binding!!.changePasswordNewConfirmationField.getEditText()?.getText()
                if (text3 != null && !i.g1(text3)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun resetNewPasswordFields(fragment: ChangePasswordFragment) {
            l4.h0(fragment.binding!!.changePasswordNewField)
            l4.h0(fragment.binding!!.changePasswordNewConfirmationField)
        }
    }
}
