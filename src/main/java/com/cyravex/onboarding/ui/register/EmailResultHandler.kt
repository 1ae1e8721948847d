/*
 * Routes results for RegisterEmailFragment, with mode deciding how the untyped input is read. Mode
 * 0 treats it as an accepted email: it is emitted to the view model, logged to analytics and sent
 * with the access code details to the password step. Modes 1 and 2 treat it as a Throwable, shown
 * inline or as a dialog, and any other mode passes it as a Pair to v1.r.
 */
package com.cyravex.onboarding.ui.register

import androidx.fragment.app.DialogFragment
import coil.request.n
import coil.request.v
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.onboarding.models.local.RegistrationProcess
import kotlin.jvm.internal.Ref

class EmailResultHandler(
    private val fragment: RegisterEmailFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // A non-String input makes this cast throw, so mode 0 must only receive the email.
                val email = input as String
                fragment.viewModel.resultEvent.tryEmit(email)
                fragment.analytics.sendEvent(R.string.analytics_register_valid_email)
                // Later steps fill in the remaining fields of this process with copy.
                val registrationProcess = RegistrationProcess(
                    fragment.navArgs.accessCodeDetails, email
                )
                fragment.navigate(
                    ActionGoToRegisterPasswordDest(registrationProcess)
                )
            }
            1 -> fragment.showEmailError(
                n.E(
                    input as Throwable,
                    fragment.resources,
                    fragment.viewModel.isNetworkAvailable(),
                    fragment.requireContext()
                )
            )
            // handleError switches on the same mode, so with mode 2 it reaches its else branch and
            // opens the dialog instead of the inline error.
            2 -> handleError(input as Throwable)
            else -> {
                val action = input as Pair<*, *>
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", action, root, action)
            }
        }
    }

    fun handleError(error: Throwable) {
        when (mode) {
            1 -> fragment.showEmailError(
                n.E(
                    error,
                    fragment.resources,
                    fragment.viewModel.isNetworkAvailable(),
                    fragment.requireContext()
                )
            )
            else -> {
                // The dialog action reads the dialog through this reference once it is created
                val dialogRef = Ref.ObjectRef<DialogFragment>()
                val goToConnectionDialog: DialogFragment = v.Y(
                    R.string.register_dialog_email_known_title,
                    R.string.register_dialog_email_known_message,
                    R.string.register_dialog_email_known_confirm_button,
                    R.string.register_dialog_email_known_cancel_button,
                    EmailKnownDialogAction(fragment, dialogRef),
                    null,
                    96
                )
                dialogRef.element = goToConnectionDialog
                goToConnectionDialog.show(
                    fragment.childFragmentManager,
                    "goToConnectionDialog"
                )
            }
        }
    }
}
