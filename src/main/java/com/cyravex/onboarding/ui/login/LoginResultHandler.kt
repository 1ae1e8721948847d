/*
 * Handles the login fragment's results, with caseID choosing how to read the single argument t.
 * Case 0 launches the intent sender from a BeginSignInResult through secondaryResultLauncher. Case
 * 1 passes a failed pair, with the root view, to v1.r. Case 2 compares a SignInPassword with the
 * fragment's stored signInCredential. Any other value treats t as a Throwable and reports it. Each
 * branch casts t without checking, so a caseID that does not match the delivered type throws
 * ClassCastException.
 */
package com.cyravex.onboarding.ui.login

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.companion.ui.ipaq.DispatchingLambda
import com.cyravex.core_common.network.models.api.response.UserError
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import timber.log.Timber

class LoginResultHandler(
    private val host: LoginFragment,
    private val caseID: Int
) : Function1<Any?, Unit?> {
    operator override fun invoke(t: Any?) {
        when (this.caseID) {
            0 -> {
                val result = t as BeginSignInResult
                try {
                    val intentSenderRequest = IntentSenderRequest
                        .Builder(result.pendingIntent.intentSender)
                        .build()
                    host.secondaryResultLauncher.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    // A SendIntentException is only logged, so this branch shows the user nothing.
                    Timber.i(e.localizedMessage)
                }
            }

            1 -> {
                val failedResource = t as Pair<*, *>
                val rootView = host.binding.root
                v1.r(rootView, "getRoot(...)", failedResource, rootView, failedResource)
            }

            2 -> {
                val password: SignInPassword = t as SignInPassword
                // Both id and password must match. For example, a stored "a"/"x" against a
                // received "a"/"y" goes to the else branch. With no stored credential, both sides
                // read null, so a non-null id also fails the check.
                if ((host.signInCredential?.getId() == password.getId())
                    && (host.signInCredential?.getPassword() == password.getPassword())
                ) {
                    host.navigateAfterLogin()
                } else {
                    l4.N(
                        host.requireActivity(),
                        password,
                        host.signInResultLauncher,
                        DispatchingLambda(7, host)
                    )
                }
            }

            else -> (t as Throwable).let {
                // Only premature or expired JWT errors get the fixed time-difference message; i is
                // called only when l4.v returns a non-null value.
                if ((it is PrematureJwtException)
                    || (it is ExpiredJwtException)
                ) {
                    val rootView = host.binding.root
                    val loginErrorSnackBar = l4.v(
                        rootView,
                        host,
                        UserError.fromMessage(
                            host.resources
                                .getString(R.string.login_error_time_difference)
                        )
                    )
                    loginErrorSnackBar?.i()
                } else {
                    // Every other throwable goes to coil.request.n.E with the resources, current
                    // network state and context. The resulting UserError is then shown on the
                    // fields with false as the second argument, where the login button listener
                    // passes true.
                    val resources = host.resources
                    val isNetworkAvailable = (host.viewModel.isNetworkAvailable())
                    val context = host.requireContext()
                    val userError = coil.request.n.E(
                        it,
                        resources,
                        isNetworkAvailable,
                        context
                    )
                    host.showFieldErrors(userError, false)
                }
            }
        }
    }
}
