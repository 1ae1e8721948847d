/*
 * Routes one incoming value to a fragment action chosen by a mode fixed at construction. Mode 0
 * passes a Boolean pair to the loader on the binding's root layout, and mode 1 shows an error
 * modal. Modes 2 and 3 report a registration result, and any other mode opens a Uri in a custom
 * tab and then leaves the screen. The value must have the type its mode expects, or the cast
 * throws ClassCastException.
 */
package com.cyravex.up.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.cyravex.up.databinding.ComposeViewBinding
import timber.log.Timber

internal class SpottedUserFragmentHandler(
    private val fragment: SpottedUserFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Boolean, Boolean>
                // fragment.binding must be a ComposeViewBinding; each branch that touches views
                // casts it the same way.
                val binding = fragment.binding as ComposeViewBinding
                Loader.showOrHide(binding.rootLayout, pair)
            }

            1 -> {
                val it = value as Throwable
                fragment.handleErrorWithModal(it, unitListener = SpottedUserActionLambda(fragment, 2))
                    .show(fragment.childFragmentManager, "errorDialog")
            }

            2 -> onRegistrationResult(value as Boolean?)

            3 -> onRegistrationResult(value as Boolean?)

            else -> {
                val link = value as Uri
                try {
                    CustomTabsIntent.Builder().build().launchUrl(fragment.requireContext(), link)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                    val errorMessage = fragment.getString(R.string.common_error_no_browser)
                    val error = UserError.createFromMessage(errorMessage)
                    val binding = fragment.binding as ComposeViewBinding
                    fragment.displayErrorMessage(error, binding.root)
                }

                // Runs whether or not the tab opened, so a device with no browser still gets its
                // state reset and navigates up after the error is shown.
                fragment.viewModel.resetState()
                fragment.navigateUp()
            }
        }
    }

    fun onRegistrationResult(result: Boolean?) {
        // Mode 2 ignores result and treats the call as success; only mode 3 reads it, and there it
        // must not be null.
        if (mode == 2) {
            val message = fragment.getString(R.string.spotted_user_registration_success)
            fragment.handleSuccess(message)
            fragment.navigateUp()
        } else {
            val error =
                if (result!!) fragment.context?.let {
                    UserError.createNoConnectionError(
                        it
                    )
                } else UserError.createFromMessage(
                    fragment.resources.getString(R.string.spotted_user_registration_error)
                )

            if (error != null) {
                val binding = fragment.binding as ComposeViewBinding
                fragment.displayErrorMessage(error, binding.root)
            }
        }
    }
}
