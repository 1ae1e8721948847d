/*
 * Describes the navigation bound to R.id.action_sittostand with a PhysicalTestType and the
 * comingFrom origin string, both written into a new Bundle each time arguments is read. equals and
 * hashCode combine the two values, so the same test reached from a different origin counts as a
 * different direction.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

public class ActionSittostand(
  public val physicalTestType: PhysicalTestType,
  public val comingFrom: String
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Chosen from the declared class rather than the value; the exception in the last branch is
    // raised when arguments is read, not when the object is built.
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

  public override val actionId: Int = R.id.action_sittostand

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionSittostand) return false
    if (this.physicalTestType != other.physicalTestType) return false
    if (this.comingFrom != other.comingFrom) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = physicalTestType.hashCode()
    result = 31 * result + comingFrom.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionSittostand(physicalTestType=${this.physicalTestType}, comingFrom=${this.comingFrom})"
}
