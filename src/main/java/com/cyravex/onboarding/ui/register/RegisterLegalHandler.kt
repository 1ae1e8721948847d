/*
 * Routes one-argument results from the register legal screen back to its fragment. The integer
 * fixed at construction picks the branch of invoke, and every branch returns Unit. The branches
 * read state held on the fragment: its analytics, binding, view model, navigation args, password
 * launcher and back-press callback. requireActivity and requireContext throw when the fragment is
 * not attached, so branches 0 and 1 must only run while it is.
 */
package com.cyravex.onboarding.ui.register

import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.companion.ui.ipaq.DispatchingLambda
import com.cyravex.core_ui.navigate
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [RegisterLegalFragment], the one to run being chosen by [id].
 */
class RegisterLegalHandler(
    @JvmField val fragment: RegisterLegalFragment,
    @JvmField val id: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Each cast assumes the caller pairs this id with the matching value type; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (id) {
            0 -> {
                val password = value as SignInPassword
                fragment.analytics.logEvent(R.string.analytics_register_valid)
                l4.N(fragment.requireActivity(), password, fragment.passLauncher, DispatchingLambda(8, fragment))
            }
            1 -> {
                val error = value as Throwable
                // Any error other than the two JWT timing exceptions becomes a user error built
                // from the error, the resources, the view model's connection state and the
                // context. It is passed with the root view to the display call, and then the
                // validate button state is recomputed.
                if (error !is PrematureJwtException && error !is ExpiredJwtException) {
                    val userError = coil.request.n.E(
                        error,
                        fragment.resources,
                        fragment.requireViewModel().isConnected(),
                        fragment.requireContext()
                    )
                    com.bumptech.glide.d.M(fragment.binding.root, fragment, userError)
                    fragment.updateValidateButtonState()
                } else {
                    // Token validity errors send the user on with the entered e-mail address.
                    val emailAddress = fragment.navArgs.registrationProcess.emailAddress
                    fragment.navigate(ActionGoToLogin(emailAddress))
                }
            }
            2 -> {
                val message = value as Pair<*, *>
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", message, root, message)
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here: while the value is true the back-press
                // callback is disabled, and false enables it again.
                val isSubmitting = value as Boolean
                fragment.backPressedCallback.isEnabled = !isSubmitting
            }
        }
        return Unit
    }
}
