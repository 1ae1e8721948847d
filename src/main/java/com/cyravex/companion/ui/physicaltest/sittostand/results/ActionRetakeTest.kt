/*
 * Builds the navigation action for retaking a test. Its Bundle holds only the test type and
 * comingFrom, with no needToPop flag.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class ActionRetakeTest(val physicalTestType: PhysicalTestType, val comingFrom: String) :
    NavDirections {
  override val actionId: Int = R.id.action_retake_test

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
        result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
        result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
      } else {
        // This branch runs only if PhysicalTestType is neither Parcelable nor Serializable. A Java
        // enum is always Serializable, so an enum type takes the branch above.
        throw UnsupportedOperationException(
            PhysicalTestType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // The destination reads its arguments by these key names, so renaming a key loses that
      // argument.
      result.putString("comingFrom", this.comingFrom)
      return result
    }
}
