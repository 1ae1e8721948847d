/*
 * Handles the home debug-report action in two steps, picked by kind. Any nonzero kind shows a
 * confirmation dialog whose listener wraps a kind-0 instance for the same fragment and view, so
 * confirming runs the send step. Kind 0 asks the fragment's view model to send the report with the
 * view's context. Any Exception thrown there becomes a UserError built from the default error
 * label, which is passed to M with the binding root and the fragment.
 */
package com.cyravex.home.ui

import androidx.compose.ui.platform.ComposeView
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.help.utils.DebugReportDialogListener

class HomeDebugReportLambda(
    private val fragment: HomeFragment,
    private val view: ComposeView,
    private val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> try {
                val model = fragment.viewModel
                val context = view.context
                model.sendDebugReport(context)
            } catch (e: Exception) {
                com.google.firebase.components.d.G()
                val string = fragment.getString(R.string.common_default_errorLabel)
                val error = UserError.fromMessage(string)
                val root = fragment._binding!!.root
                com.bumptech.glide.d.M(root, fragment, error)
            }
            else -> {
                val sendReport = HomeDebugReportLambda(fragment, view, 0)
                coil.request.v.Y(
                    R.string.help_send_debug_report_dialog_title,
                    R.string.help_send_debug_report_dialog_message,
                    R.string.help_send_debug_report_dialog_confirm_button,
                    R.string.help_send_debug_report_dialog_cancel_button,
                    DebugReportDialogListener(sendReport),
                    null,
                    96
                ).q(fragment.childFragmentManager, "HelpSendDebugReportDialog")
            }
        }
    }
}
