/*
 * Carries the form values into a confirm-or-cancel dialog. Confirming calls saveContact on the
 * fragment with those values.
 */
package com.cyravex.profile.ui.edit.personalcontact

import android.os.Parcel
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener

class SaveDialogListener(
    private val fragment: EditPersonalContactFragment,
    private val phoneNumber: String,
    private val street: String,
    private val zipcode: String,
    private val city: String,
    private val country: String,
) :
    ConfirmOrCancelDialogListener {
    /**
     * The save is triggered from onConfirm. onCancel does nothing.
     */
    override fun onConfirm() {
        fragment.saveContact(phoneNumber, street, zipcode, city, country)
    }

    override fun onCancel() {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written to the parcel, so the fragment reference and the form values do not
     * travel inside it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
