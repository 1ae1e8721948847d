/*
 * Describes the navigation bound to R.id.action_qaap, carrying one PhysicalTestType that arguments
 * writes into a new Bundle under "physicalTestType" on each read. Equality and hash rest only on
 * that value, so directions for the same test type are interchangeable.
 */
package com.cyravex.companion.ui.physicaltest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import java.io.Serializable

class ActionQaap(
  val physicalTestType: PhysicalTestType
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // The branch depends on the declared PhysicalTestType class, so it is the same for every
    // instance; if that type is neither Parcelable nor Serializable, each read of arguments
    // throws.
    if (Parcelable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putParcelable("physicalTestType", this.physicalTestType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhysicalTestType::class.java)) {
      result.putSerializable("physicalTestType", this.physicalTestType as Serializable)
    } else {
      throw UnsupportedOperationException(PhysicalTestType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int = R.id.action_qaap

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionQaap) return false
    if (this.physicalTestType != other.physicalTestType) return false
    return true
  }

  override fun hashCode(): Int = physicalTestType.hashCode()

  override fun toString(): String = "ActionQaap(physicalTestType=${this.physicalTestType})"
}
