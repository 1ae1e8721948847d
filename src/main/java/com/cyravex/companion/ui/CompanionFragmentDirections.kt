/*
 * Builds the navigation actions the companion screen can fire, each as a NavDirections that pairs
 * an action id with an argument Bundle. Actions with arguments are private data classes whose
 * arguments getter builds a fresh Bundle on every read. Actions without arguments use
 * ActionOnlyNavDirections, and the global home action delegates to the shared navigation
 * directions. Callers reach every action only through the companion factory functions, so the
 * private classes never leave this file.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

class CompanionFragmentDirections private constructor() {
  private data class ActionPhysicaltest(
    val physicalTestType: PhysicalTestType,
    val comingFrom: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_physicaltest

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This type check picks the storage form: Parcelable is tried first, then Serializable. A
        // test type that implements neither throws when arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        } else {
          throw UnsupportedOperationException(PhysicalTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionEditPlayerprofil(
    val confirmOrCancelDialogListener: CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener,
    val mandatory: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_edit_playerprofil

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("mandatory", this.mandatory)
        // The listener goes through the same Parcelable-then-Serializable check, so it must
        // implement one of them or reading arguments fails.
        if (Parcelable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
          result.putParcelable("confirmOrCancelDialogListener",
              this.confirmOrCancelDialogListener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java)) {
          result.putSerializable("confirmOrCancelDialogListener",
              this.confirmOrCancelDialogListener as Serializable)
        } else {
          throw UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionResults(
    val comingFrom: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_results

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen reads this string under the same "comingFrom" key.
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  companion object {
    fun actionPhysicaltest(physicalTestType: PhysicalTestType,
        comingFrom: String): NavDirections = ActionPhysicaltest(physicalTestType, comingFrom)

    fun actionEditPlayerprofil(confirmOrCancelDialogListener:
        CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener, mandatory: Boolean =
        false): NavDirections = ActionEditPlayerprofil(confirmOrCancelDialogListener, mandatory)

    /**
     * These three actions carry no arguments, so their Bundle is empty.
     */
    fun actionIpaq(): NavDirections = ActionOnlyNavDirections(R.id.action_ipaq)

    fun actionGarnier(): NavDirections = ActionOnlyNavDirections(R.id.action_garnier)

    fun actionCeMark(): NavDirections = ActionOnlyNavDirections(R.id.action_ce_mark)

    fun actionResults(comingFrom: String): NavDirections = ActionResults(comingFrom)

    /**
     * This is the same global home action the CE mark directions return, so both screens lead to
     * the same destination.
     */
    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }
}
