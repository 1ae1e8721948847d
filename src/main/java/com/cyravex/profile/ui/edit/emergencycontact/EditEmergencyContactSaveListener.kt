package com.cyravex.profile.ui.edit.emergencycontact

import android.os.Parcel
import com.cyravex.core_ui.components.MainDialogFragment

/**
 * Holds the entered values for the confirm-or-cancel dialog. Confirm runs validateAndSave with
 * them; cancel does nothing.
 */
class EditEmergencyContactSaveListener(private val fragment: EditEmergencyContactFragment,
                            private val firstName: String,
                            private val lastName: String,
                            private val phoneNumber: String
):MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written, so neither the fragment nor the values go into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun onConfirm() {
        fragment.validateAndSave(firstName, lastName, phoneNumber)
    }

    override fun onCancel() {}
}
