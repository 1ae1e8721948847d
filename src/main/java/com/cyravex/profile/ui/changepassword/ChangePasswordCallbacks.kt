/*
 * Handles the change-password view model's results in one class whose kind picks the behaviour.
 * Kind 0 forwards a nullable pair with the root view to v1.r, and kind 1 reacts to a Boolean. Kind
 * 2 and any other value treat the input as a Throwable. Error kinds turn the throwable into a user
 * error with n.E and show it on the root through d.M; kinds other than 2 also mark the
 * old-password field first.
 */
package com.cyravex.profile.ui.changepassword

import coil.request.n
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.help.network.extensions.NetworkExtensions
import kotlin.jvm.internal.Lambda

class ChangePasswordCallbacks(
    val fragment: ChangePasswordFragment,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    fun handleError(th: Throwable) {
        when (kind) {
            2 -> {
                val userError = n.E(th, fragment.getResources(), fragment.viewModel.isDebug(), fragment.requireContext())
                val root = fragment.binding!!.getRoot()
                d.M(root, fragment, userError)
            }
            else -> {
                val userError = n.E(th, fragment.getResources(), fragment.viewModel.isDebug(), fragment.requireContext())
                val oldField = fragment.binding!!.changePasswordOldField
                // A one-space message puts the field into its error state without readable text,
                // and the typed text then takes the error colour.
                oldField.setError(" ")
                oldField.getEditText()?.setTextColor(oldField.getErrorCurrentTextColors())
                l4.g(oldField)
                val root = fragment.binding!!.getRoot()
                d.M(root, fragment, userError)
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A non-Pair value throws ClassCastException here, while a null pair is passed on
                // unchanged.
                val pair = obj as Pair<*, *>?
                val root = fragment.binding!!.getRoot()
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
            1 -> {
                // False does nothing; true sends the success bundle under the request key and only
                // then leaves the screen.
                if (obj as Boolean) {
                    c1.S(NetworkExtensions.bundleOf("CHANGE_PASSWORD_SUCCESS" to true), fragment, "CHANGE_PASSWORD_REQUEST")
                    fragment.navigateUp()
                }
            }
            2 -> {
                handleError(obj as Throwable)
            }
            else -> {
                handleError(obj as Throwable)
            }
        }
    }
}
