/*
 * Handles the send-debug-report action from the account screen in two steps. Mode 1 shows a
 * confirmation dialog and hands a mode-0 instance to DebugReportDialogListener. Mode 0 calls the
 * view model's deleteAccount with the compose view's context, and a thrown exception becomes a
 * generic error message on screen.
 */
package com.cyravex.account.ui

import androidx.compose.ui.platform.ComposeView
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.help.utils.DebugReportDialogListener
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.displayErrorMessage
import timber.log.Timber

class AccountDebugReportHandler(
    private val fragment: AccountFragment,
    private val composeView: ComposeView,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                try {
                    // Only exceptions thrown synchronously by this call are caught here; anything
                    // reported later must come through the view model's own events.
                    fragment.viewModel.deleteAccount(composeView.context)
                } catch (e: Exception) {
                    Timber.e(e)
                    val error =
                        UserError.fromMessage(fragment.getString(R.string.common_default_errorLabel))
                    // The binding is asserted non-null, so this path expects the fragment's view
                    // to still exist.
                    fragment.displayErrorMessage(error, fragment.binding!!.root)
                }
            }

            else -> {
                // The dialog is shown on the child fragment manager under a fixed tag.
                MainDialogFragment.popupClassic(
                    R.string.help_send_debug_report_dialog_title,
                    R.string.help_send_debug_report_dialog_message,
                    R.string.help_send_debug_report_dialog_confirm_button,
                    R.string.help_send_debug_report_dialog_cancel_button,
                    DebugReportDialogListener(
                        AccountDebugReportHandler(fragment, composeView, 0)
                    ),
                ).show(
                    fragment.childFragmentManager,
                    "HelpSendDebugReportDialog"
                )
            }
        }
    }
}
