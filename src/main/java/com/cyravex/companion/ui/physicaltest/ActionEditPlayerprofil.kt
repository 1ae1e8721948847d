/*
 * Describes one navigation to the destination bound to R.id.action_edit_playerprofil, holding a
 * dialog listener and a canPopUp flag and writing both into a fresh Bundle each time arguments is
 * read. equals and hashCode cover both fields, so two instances with equal listeners and equal
 * flags compare equal.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.ui.CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener
import java.io.Serializable

class ActionEditPlayerprofil(
  val confirmOrCancelDialogListener: ConfirmOrCancelDialogListener,
  val canPopUp: Boolean
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // The test checks the declared ConfirmOrCancelDialogListener type, not the runtime object, so
    // every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(ConfirmOrCancelDialogListener::class.java)) {
      result.putParcelable("confirmOrCancelDialogListener", this.confirmOrCancelDialogListener as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmOrCancelDialogListener::class.java))
        {
      result.putSerializable("confirmOrCancelDialogListener", this.confirmOrCancelDialogListener as
          Serializable)
    } else {
      // Reached only when that type is neither Parcelable nor Serializable, and then on every read
      // of arguments rather than at construction.
      throw UnsupportedOperationException(ConfirmOrCancelDialogListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("canPopUp", this.canPopUp)
    return result
  }

  override val actionId: Int = R.id.action_edit_playerprofil

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionEditPlayerprofil) return false
    if (this.confirmOrCancelDialogListener != other.confirmOrCancelDialogListener) return false
    if (this.canPopUp != other.canPopUp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = confirmOrCancelDialogListener.hashCode()
    result = 31 * result + if (canPopUp) 1 else 0
    return result
  }

  override fun toString(): String {
    return "ActionEditPlayerprofil(confirmOrCancelDialogListener=${this.confirmOrCancelDialogListener}, canPopUp=${this.canPopUp})"
  }
}
