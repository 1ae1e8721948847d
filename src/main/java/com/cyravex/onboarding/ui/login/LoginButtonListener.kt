/*
 * Routes clicks on the login screen's buttons, with one listener class serving three actions
 * picked by the constructor's type. Type 0 follows the fragment's primary action. Type 1 validates
 * the email and, when online, starts a login through the host view model's repository. Any other
 * value passes the entered email on to the lost-password destination. All state is read from the
 * host fragment's binding and view model.
 */
package com.cyravex.onboarding.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.x
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.companion.repositories.CallbackDispatcher
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.navigate
import timber.log.Timber

/**
 * Any value other than 0 or 1 falls to the lost-password branch, so a wrong type never fails; it
 * runs that action instead.
 */
class LoginButtonListener(
    private val host: LoginFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                host.navigate(LoginFragmentDirections.primaryAction())
            }

            1 -> {
                val email = v1.i(host.binding.emailInput.editText?.text)
                val password = v1.i(host.binding.passwordInput.editText?.text)
                Timber.d("")

                // Validation
                if (email.isNullOrEmpty() || !ValidationPatterns.emailPattern.matcher(email)
                        .matches()
                ) {
                    // A null, empty or pattern-mismatched email stops here with the format error,
                    // and no request is made; the password is never checked before sending.
                    val errorMsg: String =
                        host.resources.getString(R.string.register_email_invalid_format)
                    host.showFieldErrors(UserError.fromMessage(errorMsg), true)
                } else {
                    val model = host.viewModel
                    // When offline, a bare Exception goes to the view model's error instead of a
                    // request.
                    if (!model.isNetworkAvailable()) {
                        model.error.k(Exception())
                    } else {
                        model.setLoading(true)
                        model.repository.login(email, password)
                            .e(CallbackDispatcher(email, password, model, 5), x(10, model))
                    }
                }
                // The keyboard is hidden after every login attempt, whether validation failed, the
                // device was offline or the request went out.
                val imm: InputMethodManager? = host.activity
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(host.activity?.currentFocus?.windowToken, 0)
            }

            else -> {
                // The email is taken without validation, stored in resetEmail and passed along
                // with the navigation.
                val lostPwdEmail = v1.i(host.binding.emailInput.editText?.text)

                host.viewModel.resetEmail.j(lostPwdEmail)
                host.navigate(
                    ActionGoToLostPasswordDest(
                        lostPwdEmail,
                        false
                    )
                )
            }
        }
    }
}
