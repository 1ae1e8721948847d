/*
 * Handles the password screen's clicks: kind 0 goes back, and other kinds check the two typed
 * passwords and, when they pass, move on to the identity step. The registration process is read
 * from the fragment's arguments, copied with the new password and handed to
 * ActionGoToRegisterIdentity.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cyravex.app.R
import com.cyravex.core_common.utils.PasswordValidator
import com.cyravex.onboarding.databinding.RegisterPasswordBinding

class RegisterPasswordClickListener(
    private val fragment: RegisterPasswordFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.navigateUp()
            else -> {

                // If a layout has no EditText, the ?. call yields null and toString turns it into
                // the text "null", which is then checked like any typed value.
                val password = (fragment.binding!! as RegisterPasswordBinding).passwordLayout.editText?.text.toString()
                val confirmation = (fragment.binding!! as RegisterPasswordBinding).confirmLayout.editText?.text.toString()

                // Hides the soft keyboard before any check, so it closes on both the error and the
                // success paths; with no activity the whole chain is skipped.
                fragment.activity?.currentFocus?.windowToken.also {
                    (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                        it,
                        0
                    )
                }

                when {
                    // The mismatch check comes first and runs only for a non-empty password: "abc"
                    // against "abd" shows the different-passwords error, while an empty password
                    // with any confirmation goes on to PasswordValidator.
                    password.isNotEmpty() && password != confirmation -> {
                        fragment.showError(fragment.resources.getString(R.string.register_password_invalid_different))
                    }

                    // Reached only when the two match or the password is empty, so a weak password
                    // gets this error only after the match check.
                    !PasswordValidator.isValid(password) -> {
                        fragment.showError(fragment.resources.getString(R.string.register_password_invalid_tooweak))
                    }

                    else -> {
                        fragment.analytics.logEvent(R.string.analytics_register_valid_password)
                        // requireArguments throws IllegalStateException if the fragment has no
                        // arguments; the copied process, not the one in the arguments, carries the
                        // password onward.
                        val registrationProcess = RegisterPasswordFragmentArgs.fromBundle(fragment.requireArguments()).registrationProcess.copy(password = password)
                        fragment.navigate(ActionGoToRegisterIdentity(registrationProcess))
                    }
                }
            }
        }
    }

}
