/*
 * Describes one navigation action from the agenda screen to the prescription upload validation
 * screen. It carries the chosen file's Uri, the file scenario, a program id and a document number.
 * The navigation component reads actionId to pick the route and reads arguments to get a Bundle
 * holding the four values under fixed keys.
 */
package com.cyravex.agenda.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.agenda.ui.prescription.PrescriptionUploadFileTypeSelection
import com.cyravex.app.R
import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal.
 */
data class ActionAgendaDestToPrescriptionUploadValidationDest(
    val selectedUri: Uri,
    val fileScenario: PrescriptionUploadFileTypeSelection,
    val programId: String,
    val prescriptionDocumentNumber: Int,
) : NavDirections {

    override val actionId: Int = R.id.action_agenda_dest_to_prescription_upload_validation_dest

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle are not kept for
     * the next read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried before Serializable. android.net.Uri implements Parcelable, so
            // this branch is the one taken, and the Serializable branch and the exception only
            // serve as fallbacks.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                putParcelable("selectedUri",
                    this@ActionAgendaDestToPrescriptionUploadValidationDest.selectedUri as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                putSerializable("selectedUri",
                    this@ActionAgendaDestToPrescriptionUploadValidationDest.selectedUri as Serializable
                )
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
                putParcelable("fileScenario",
                    this@ActionAgendaDestToPrescriptionUploadValidationDest.fileScenario as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
                putSerializable("fileScenario",
                    this@ActionAgendaDestToPrescriptionUploadValidationDest.fileScenario as Serializable
                )
            } else {
                throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // These key strings must match the argument names that the destination reads.
            putString("programId", this@ActionAgendaDestToPrescriptionUploadValidationDest.programId)
            putInt("prescriptionDocumentNumber",
                this@ActionAgendaDestToPrescriptionUploadValidationDest.prescriptionDocumentNumber)
        }
}
