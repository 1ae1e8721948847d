/*
 * Describes navigation to the quit-test destination, carrying the test type, an origin string and
 * a pop flag. The arguments getter builds a new Bundle on every access under the keys needToPop,
 * physicalTestType and comingFrom, and the receiving destination must read them under the same
 * names.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

public data class ActionQuitTest(
  public val physicalTestType: PhysicalTestType,
  public val comingFrom: String,
  public val needToPop: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_quit_test

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("needToPop", this.needToPop)
      // Parcelable is tried first, then Serializable, which every enum implements. Any other type
      // makes reading the arguments throw when navigation is attempted.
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
