/*
 * Handles the two buttons of a confirm-or-cancel dialog for a privacy-conditions fragment. Confirm
 * does nothing. Cancel asks the fragment's view model for the player id and then opens an email
 * chooser with a prefilled recipient, subject and a body containing that id.
 */
package com.cyravex.privacyconditions.ui

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment

class PrivacyConditionsDialogListener(
    /**
     * listened fragment
     */
    val fragment: PrivacyConditionsFragment
) : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

    override fun onConfirm() {
        // NOP
    }

    override fun onCancel() {
        // The mail is built only inside the callback, so nothing opens until an id is delivered.
        viewModel.fetchPlayerId { userId: String ->
            val recipient = arrayOf(fragment.getString(R.string.more_privacy_delete_mail_recipient))
            val subject = fragment.getString(R.string.more_privacy_delete_mail_subject)
            val text = fragment.getString(R.string.more_privacy_delete_mail_body, userId)
            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The recipient is
            // wrapped in an array because EXTRA_EMAIL takes a String array.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, recipient)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
            }
            fragment.startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Nothing is written, so the fragment reference never travels through a Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing to write
    }

    override fun describeContents(): Int = 0

    /**
     * The fragment's view model is read on each access rather than stored.
     */
    private val viewModel: PrivacyConditionsViewModel
        get() = fragment.viewModel
}
