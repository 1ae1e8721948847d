/*
 * Builds the navigation action for quitting a physical test. Each read of arguments packs the test
 * type, the comingFrom screen and the needToPop flag into a new Bundle, storing the type as
 * Parcelable or as Serializable depending on which one PhysicalTestType implements.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

data class ActionQuitTest(val physicalTestType: PhysicalTestType, val comingFrom: String, val needToPop: Boolean) : NavDirections {
  override val actionId: Int = R.id.action_quit_test

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("needToPop", this.needToPop)
      // The check looks at the class, not the value, so the same branch runs on every read.
      // Parcelable wins if the type implements both.
      if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
        result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
        result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
      } else {
        throw UnsupportedOperationException(PhysicalTestType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("comingFrom", this.comingFrom)
      return result
    }
}
