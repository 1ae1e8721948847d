/*
 * Builds the navigation actions that leave the results screen. One retakes the test and carries
 * the origin and the test type; the other goes home and is taken from the app-wide navigation
 * directions. Callers only ever see the NavDirections interface, because the retake action class
 * is private.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

class SitToStandResultsFragmentDirections private constructor() {
  companion object {
    fun actionRetakeTest(
      comingFrom: String,
      physicalTestType: PhysicalTestType = PhysicalTestType.SitToStand
    ): NavDirections = ActionRetakeTest(comingFrom, physicalTestType)

    fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
  }

  /**
   * As a data class, two retake actions with the same origin and test type compare equal.
   */
  private data class ActionRetakeTest(
    val comingFrom: String,
    val physicalTestType: PhysicalTestType = PhysicalTestType.SitToStand
  ) : NavDirections {
    override val actionId: Int = R.id.action_retake_test

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test type is stored as a Parcelable or a Serializable, depending on which interface
        // PhysicalTestType implements. If it implements neither, no "physicalTestType" entry is
        // added.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        }
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }
}
