/*
 * Takes results for the code-entry screen, with kind telling which: 0 gets an AccessCodeDetails on
 * success, 1 gets a Throwable on failure, and other kinds get a Pair. Results are cast without
 * checks, so a mismatched type throws ClassCastException.
 */
package com.cyravex.onboarding.ui.register

import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.onboarding.databinding.FragmentRegisterCodeBinding
import com.cyravex.onboarding.models.local.AccessCodeDetails

class RegisterCodeResultCallback(
    private val fragment: RegisterCodeFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Logs the valid-code analytics event before navigating, then passes the details
                // on through ActionCodeToRegisterStartDest.
                fragment.analytics.logEvent(R.string.analytics_register_valid_code)
                fragment.navigate(ActionCodeToRegisterStartDest(result as AccessCodeDetails))
            }
            1 -> {
                // Builds a value from the throwable, the resources, whether the network is
                // available and the context; that value, with the code field and the root view, is
                // then handed to l4.h.
                val message = coil.request.n.E(
                    result as Throwable,
                    fragment.resources,
                    fragment.viewModel.isNetworkAvailable(),
                    fragment.requireContext()
                )
                val codeField = (fragment.binding!! as FragmentRegisterCodeBinding).registerCodeCodeField
                val root = (fragment.binding!! as FragmentRegisterCodeBinding).root
                l4.h(codeField, root, fragment, message)
            }
            else -> {
                // Any kind other than 0 and 1, negative ones included, casts the result to
                // a Pair; another type throws ClassCastException.
                val pair = result as Pair<*, *>
                val root = (fragment.binding!! as FragmentRegisterCodeBinding).root
                // Passes the root view and the pair, each twice, along with the text
                // "getRoot(...)".
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
        }
    }

}
