/*
 * Describes navigation to the retake-test destination, passing the test type and origin string
 * under the keys physicalTestType and comingFrom. Unlike the quit action, it sends no pop flag.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

public data class ActionRetakeTest(
  public val physicalTestType: PhysicalTestType,
  public val comingFrom: String
) : NavDirections {
  public override val actionId: Int = R.id.action_retake_test

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // An enum type falls through to the Serializable branch. A type that is neither Parcelable
      // nor Serializable makes this getter throw.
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
