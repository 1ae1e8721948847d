/*
 * Builds the NavDirections for the three actions that leave the agenda screen. The session action
 * carries an id, the dashboard action carries no arguments, and the prescription upload validation
 * action carries four. The argument holders are private data classes, so the companion functions
 * are the only way to create them. Each holder pairs a fixed action id with an arguments getter
 * that builds a new Bundle on every read. The keys written there must match the argument names
 * that the receiving destination reads.
 */
package com.cyravex.agenda.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.agenda.R
import com.cyravex.agenda.ui.prescription.PrescriptionUploadFileTypeSelection
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for its companion functions only.
 */
class AgendaFragmentDirections private constructor() {
  private data class ActionAgendaDestToSessionFragment(
    public val id: String
  ) : NavDirections {
    /**
     * Names the navigation action that the NavController runs when it receives this object.
     */
    public override val actionId: Int = R.id.action_agenda_dest_to_sessionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class 
      ActionAgendaDestToPrescriptionUploadValidationDest(public val selectedUri: Uri,
      public val fileScenario: PrescriptionUploadFileTypeSelection, public val programId: String,
      public val prescriptionDocumentNumber: Int) : NavDirections {
    // Action id for the move from the agenda screen to prescription upload validation.
    public override val actionId: Int =
        R.id.action_agenda_dest_to_prescription_upload_validation_dest

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Checks the class at runtime to choose the put call; android.net.Uri implements
        // Parcelable, so the first branch stores it.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("selectedUri", this.selectedUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("selectedUri", this.selectedUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Takes the same path for the scenario type: it is stored as Parcelable if it implements
        // that, otherwise as Serializable, and otherwise this throws UnsupportedOperationException
        // when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) 
            {
          result.putParcelable("fileScenario", this.fileScenario as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
          result.putSerializable("fileScenario", this.fileScenario as Serializable)
        } else {
          throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // programId and the document number are primitives or strings, so they are stored directly
        // under their own names.
        result.putString("programId", this.programId)
        result.putInt("prescriptionDocumentNumber", this.prescriptionDocumentNumber)
        return result
      }
  }

  public companion object {
    public fun actionAgendaDestToSessionFragment(id: String): NavDirections =
        ActionAgendaDestToSessionFragment(id)

    /**
     * ActionOnlyNavDirections carries only the action id with an empty arguments Bundle.
     */
    public fun actionAgendaToDashboardDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agenda_to_dashboard_dest)

    public fun actionAgendaDestToPrescriptionUploadValidationDest(selectedUri: Uri,
        fileScenario: PrescriptionUploadFileTypeSelection, programId: String,
        prescriptionDocumentNumber: Int): NavDirections =
        ActionAgendaDestToPrescriptionUploadValidationDest(selectedUri, fileScenario, programId,
        prescriptionDocumentNumber)
  }
}
