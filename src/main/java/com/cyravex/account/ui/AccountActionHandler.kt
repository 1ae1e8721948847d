/*
 * Turns a numeric action code into one navigation or dialog step on AccountFragment, so each
 * account-screen callback can be a plain no-argument function. Codes 0 to 4 go back, open the
 * profile, language or privacy destinations, or present the Intercom home space; any other code
 * opens the sign-out confirmation.
 */
package com.cyravex.account.ui

import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.components.MainDialogFragment
import androidx.navigation.fragment.findNavController
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class AccountActionHandler(private val fragment: AccountFragment, private val actionType: Int) :
    () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.navigate(ActionOnlyNavDirections(R.id.action_account_to_profile_dest))
            2 -> fragment.navigate(ActionOnlyNavDirections(R.id.action_edit_language))
            3 -> with(fragment.helpdeskManager) {
                // Presents the Intercom messenger at its home space on top of the current screen.
                Intercom.client().present(IntercomSpace.Home)
            }

            4 -> fragment.navigate(ActionOnlyNavDirections(R.id.action_account_to_privacy_dest))
            else -> if (!fragment.isSignOutDialogShown) {
                // The flag blocks a second sign-out dialog on repeated taps; SignOutDialogListener
                // clears it again on confirm or cancel.
                fragment.isSignOutDialogShown = true

                MainDialogFragment.popupAlert(
                    R.string.logout_dialog_title,
                    R.string.logout_dialog_message,
                    R.string.logout_dialog_confirm_button,
                    R.string.logout_dialog_cancel_button,
                    SignOutDialogListener(fragment)
                ).show(
                    fragment.childFragmentManager, "moreLogoutDialog"
                )
            }
        }
    }
}
