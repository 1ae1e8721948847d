/*
 * Builds the navigation actions that leave the TM6 results screen. actionRetakeTest wraps
 * comingFrom and a PhysicalTestType, which is TM6 unless another value is passed, in a private
 * NavDirections whose arguments Bundle is rebuilt on every read. actionGlobalHome delegates to the
 * app-wide directions.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder for its companion factory functions, so it
 * is never instantiated.
 */
public class TM6ResultsFragmentDirections private constructor() {
  private data class ActionRetakeTest(
    public val comingFrom: String,
    public val physicalTestType: PhysicalTestType = PhysicalTestType.TM6
  ) : NavDirections {
    public override val actionId: Int = R.id.action_retake_test

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // physicalTestType is non-null, so it is cast without a nullable type. It is stored as
        // Parcelable if possible and otherwise as Serializable.
        if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
          result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
        }
        result.putString("comingFrom", this.comingFrom)
        return result
      }
  }

  public companion object {
    public fun actionRetakeTest(comingFrom: String,
        physicalTestType: PhysicalTestType = PhysicalTestType.TM6): NavDirections =
        ActionRetakeTest(comingFrom, physicalTestType)

    public fun actionGlobalHome(): NavDirections =
        CompanionNavigationDirections.actionGlobalHome()
  }
}
