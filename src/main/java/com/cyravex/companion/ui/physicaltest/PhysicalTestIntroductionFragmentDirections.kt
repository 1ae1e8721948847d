/*
 * Builds the navigation actions that lead away from the physical test introduction screen. Each
 * companion factory wraps its inputs in a private data class that implements NavDirections. That
 * class pairs a fixed action id with an arguments Bundle, and the Bundle is built anew on every
 * read, so changing a returned Bundle never affects later reads. The home action adds no arguments
 * and comes from the shared global directions.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it is used only through its
 * companion factories.
 */
class PhysicalTestIntroductionFragmentDirections private constructor() {
  companion object {
    fun actionQaap(physicalTestType: PhysicalTestType): NavDirections = ActionQaap(physicalTestType)

    fun actionTm6Tutorial(comingFrom: String): NavDirections = ActionTm6Tutorial(comingFrom)

    fun actionSittostandTutorial(comingFrom: String): NavDirections =
        ActionSittostandTutorial(comingFrom)

    /**
     * The listener must have a Parcelable or Serializable declared type. Otherwise, reading the
     * arguments throws, though building the action does not.
     */
    fun actionEditPlayerprofil(
      confirmOrCancelDialogListener: ConfirmOrCancelDialogListener,
      mandatory: Boolean = false
    ): NavDirections = ActionEditPlayerprofil(confirmOrCancelDialogListener, mandatory)

    /**
     * If physicalTestType is omitted, it defaults to SitToStand.
     */
    fun actionSittostand(comingFrom: String, physicalTestType: PhysicalTestType =
        PhysicalTestType.SitToStand): NavDirections = ActionSittostand(
        comingFrom, physicalTestType)

    fun actionTm6(comingFrom: String): NavDirections = ActionTm6(comingFrom)

    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }

  /**
   * As a data class, two instances with the same physicalTestType are equal.
   */
  private data class ActionQaap(
    val physicalTestType: PhysicalTestType
  ) : NavDirections {
    /**
     * As a data class, equality compares only the constructor properties, so actionId plays no
     * part in equals.
     */
    override val actionId: Int = R.id.action_qaap

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelable accepts only a Parcelable, so this line compiles only because
        // PhysicalTestType is Parcelable.
        result.putParcelable("physicalTestType", this.physicalTestType)
        return result
      }
  }

  private data class ActionTm6Tutorial(
    val comingFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_tm6_tutorial

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument is stored under the key "comingFrom".
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionSittostandTutorial(
    val comingFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_sittostand_tutorial

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionEditPlayerprofil(
    val confirmOrCancelDialogListener: ConfirmOrCancelDialogListener,
    val mandatory: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_edit_playerprofil

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("mandatory", this.mandatory)
        // The check tests the declared listener type, not the runtime object. Parcelable wins when
        // both interfaces apply. When neither applies, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ConfirmOrCancelDialogListener::class.java)) {
          result.putParcelable("confirmOrCancelDialogListener",
              this.confirmOrCancelDialogListener as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmOrCancelDialogListener::class.java)) {
          result.putSerializable("confirmOrCancelDialogListener",
              this.confirmOrCancelDialogListener as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmOrCancelDialogListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSittostand(
    val comingFrom: String,
    val physicalTestType: PhysicalTestType = PhysicalTestType.SitToStand
  ) : NavDirections {
    override val actionId: Int = R.id.action_sittostand

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no else branch here, so a type that is neither Parcelable nor Serializable
        // would simply be left out. Because PhysicalTestType is Parcelable (see ActionQaap), the
        // first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        }
        // comingFrom is added whichever branch ran above.
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  private data class ActionTm6(
    val comingFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_tm6

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with the tutorial actions, comingFrom is the only argument passed.
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }
}
