/*
 * Click listener for RegisterIdentityFragment: mode 0 navigates up, and any other mode validates
 * the last name, first name and username before moving on. The three texts are read and the soft
 * keyboard is hidden, and nothing more happens unless all three are non-empty. Checks run in a
 * fixed order and only the first failing field gets an error through l4.h. When all pass, the
 * values are emitted to the view model, an analytics event is sent, and a copy of the argument
 * RegistrationProcess goes to the identity details step.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns

class IdentityClickListener(
    private val fragment: RegisterIdentityFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navigateUp()
            }
            else -> {
                val binding = fragment.binding
                val lastName = v1.i(binding.registerIdentityLastnameField.editText?.text)
                val firstName = v1.i(binding.registerIdentityFirstnameField.editText?.text)
                val username = v1.i(binding.registerIdentityPseudoField.editText?.text)
                val context: Context? = fragment.activity
                val windowToken = fragment.activity?.currentFocus?.windowToken
                // The keyboard is hidden before any check, so it closes even when a field is empty
                // or invalid.
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(windowToken, 0)

                // An empty field stops here with no error shown; for example, a blank username
                // leaves the screen unchanged.
                if (lastName.isNotEmpty() && firstName.isNotEmpty() && username.isNotEmpty()) {
                    // when stops at the first true branch, so with an invalid first name and a
                    // two-letter username only the first-name error appears.
                    when {
                        !ValidationPatterns.FirstNameValidator(firstName) -> {
                            val errorMessage = fragment.resources
                                .getString(R.string.register_identity_firstname_invalid_format)
                            val error = UserError.fromMessage(errorMessage)
                            l4.h(binding.registerIdentityFirstnameField, binding.root, fragment, error)
                        }
                        !ValidationPatterns.LastNameValidator(lastName) -> {
                            val errorMessage = fragment.resources
                                .getString(R.string.register_identity_lastname_invalid_format)
                            val error = UserError.fromMessage(errorMessage)
                            l4.h(binding.registerIdentityLastnameField, binding.root, fragment, error)
                        }
                        // Length counts characters, so "ab" is rejected and "abc" passes.
                        username.length < 3 -> {
                            val errorMessage = fragment.resources
                                .getString(R.string.register_identity_pseudo_invalid_format)
                            val error = UserError.fromMessage(errorMessage)
                            l4.h(binding.registerIdentityPseudoField, binding.root, fragment, error)
                        }
                        else -> {
                            fragment.viewModel.also {
                                it.identityStatus.tryEmit(lastName)
                                it.identityError.tryEmit(firstName)
                                it.identityResult.tryEmit(username)
                            }
                            fragment.analytics.sendEvent(R.string.analytics_register_personal_data)
                            // copy keeps the other values of the process, including those set on
                            // the email step, and replaces only the three name fields.
                            val registrationProcess = fragment.navArgs.registrationProcess.copy(
                                lastName = lastName,
                                firstName = firstName,
                                pseudo = username,
                            )
                            fragment.navigate(
                                ActionGoToRegisterIdentityDetailsDest(registrationProcess)
                            )
                        }
                    }
                }
            }
        }
    }
}
