/*
 * Handles the two buttons of the after-export dialog for one exported PDF Uri. Confirming offers
 * the file to other apps through a share chooser. Cancelling tries to open it in a PDF viewer, and
 * if that fails it logs the error and shows it on the fragment's root view.
 */
package com.cyravex.program.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import com.cyravex.app.R
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_common.network.models.api.response.UserErrorFactory
import com.cyravex.core_ui.components.MainDialogFragment
import timber.log.Timber

internal class AfterExportDialogListener(
        private val fragment: ProgramFragment,
        private val uri: Uri
) : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    override fun describeContents(): Int = 0
    /**
     * Nothing is written to the parcel, so fragment and uri exist only in this live instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun onConfirm() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant is what lets the app picked in the chooser read the content Uri it
        // receives.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        fragment.startActivity(
            Intent.createChooser(shareIntent, null)
        )
    }

    override fun onCancel() {
        try {
            val openIntent = Intent(Intent.ACTION_VIEW).apply {
                // flags is assigned before addFlags because assignment replaces every flag; if the
                // order were swapped, the read grant added below would be lost.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            fragment.startActivity(openIntent)
        } catch (exception: Exception) {
            Timber.e(exception)

            UserErrorFactory.fromMessage(
                fragment.getString(R.string.program_details_export_error_opening_pdf)
            ).also {
                fragment.displayErrorMessage(it, fragment.binding.root)
            }
        }
    }
}
