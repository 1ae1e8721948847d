/*
 * Routes values from the lost-password screen to UI reactions, picking the handler by the index
 * fixed at construction. Index 0 sets the view model's step to 2. Index 1 switches between the ask
 * and check containers and, on step 2, builds the instruction text. Index 2 shows a Throwable as
 * an error, and any other index passes a Pair to v1.r.
 */
package com.cyravex.onboarding.ui.login

import androidx.compose.ui.node.t0
import com.bumptech.glide.load.h
import com.google.android.gms.internal.measurement.v1
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.cyravex.app.R
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.core_ui.utils.SpannableBuilder

class LostPasswordCallback(
    private val fragment: LostPasswordFragment,
    private val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            // The nullable casts accept null, but a value of another type throws
            // ClassCastException here.
            0 -> onRequestSent(value as String?)
            1 -> onStepChanged(value as Int?)
            // Index 2 needs a non-null value: a null throws before the cast.
            2 -> onError(value!! as Throwable)
            else -> onMessage(value as Pair<*, *>?)
        }
    }

    private fun onRequestSent(it: String?) {
        with(fragment.getViewModel()) {
            // Step 2 is the "check your inbox" screen
            step.value = 2
        }
    }

    private fun onStepChanged(value: Int?) {
        // Only step 2 shows the check screen. Null or any other step takes the else branch, which
        // makes the same two h.G1 calls with the flags swapped.
        if (value == 2) {
            h.G1(fragment.binding.lostPasswordAskContainer, false)
            h.G1(fragment.binding.lostPasswordCheckContainer, true)
            LottieSeekHelper.seekNearQuarter(
                fragment.binding.lostPasswordCheckPilot,
                DetailActionLambda.PILOT_ACTION
            )

            val instruction = SpannableBuilder(
                fragment.resources.getString(
                    R.string.lost_password_check_instructions,
                    fragment.getViewModel().email.value
                )
            )
            // A null email skips this span, so only the support address gets spanned.
            fragment.getViewModel().email.value?.let { email ->
                instruction.spanOccurrences(email, t0(0), false)
            }
            // The email and the support address each get their own t0 instance, built with
            // argument 0 and 1 respectively.
            instruction.spanOccurrences(
                fragment.resources.getString(R.string.support_email),
                t0(1),
                false
            )
            fragment.binding.titleText.text = instruction
        } else {
            h.G1(fragment.binding.lostPasswordCheckContainer, false)
            h.G1(fragment.binding.lostPasswordAskContainer, true)
        }
    }

    private fun onError(it: Throwable) {
        // The retry flag is read from the view model when the error arrives, not when the callback
        // is built.
        fragment.showError(
            coil.request.n.E(
                it,
                fragment.resources,
                fragment.getViewModel().isRetryable(),
                fragment.requireContext()
            )
        )
    }

    private fun onMessage(message: Pair<*, *>?) {
        val root = fragment.binding.root
        v1.r(root, "getRoot(...)", message, root, message)
    }
}
