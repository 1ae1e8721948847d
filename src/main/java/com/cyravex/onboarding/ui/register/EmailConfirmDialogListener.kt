/*
 * Handles the two buttons of the dialog shown for an email that is already registered. Confirm
 * dismisses the dialog held in dialogRef, which has to be set before a button is pressed. Cancel
 * reads the trimmed email from the fragment's field and navigates to login with it and false.
 */
package com.cyravex.onboarding.ui.register

import android.os.Parcel
import androidx.fragment.app.DialogFragment
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import kotlin.jvm.internal.Ref

class EmailConfirmDialogListener(
    private val fragment: RegisterEmailFragment,
    private val dialogRef: Ref.ObjectRef<DialogFragment?>
) : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    override fun onConfirm() {
        dialogRef.element?.dismiss()
    }

    override fun onCancel() {
        fragment.apply {
            val email = binding.registerEmailField.editText?.text.toString().trim()
            navigate(RegisterEmailFragmentDirections.actionGoToLoginDest(email, false))
        }
    }

    /**
     * Nothing is written, so the listener's fields are not saved into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
