/*
 * Handles the sign-out dialog buttons: confirm resets the view model for logout, and both buttons
 * clear the fragment's dialog-shown flag.
 */
package com.cyravex.account.ui

import android.os.Parcel
import com.cyravex.core_ui.components.MainDialogFragment

class SignOutDialogListener(
    val fragment: AccountFragment
) : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

    override fun onConfirm() {
        fragment.viewModel.resetOnLogOut()
        fragment.isSignOutDialogShown = false
    }

    override fun onCancel() {
        fragment.isSignOutDialogShown = false
    }

    /**
     * Nothing is written, so the fragment reference is not part of the parceled form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
