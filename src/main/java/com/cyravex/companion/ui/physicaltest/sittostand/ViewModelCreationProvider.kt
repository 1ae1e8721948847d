/*
 * Describes navigation along action_end, building a new Bundle of the test data and origin each
 * time arguments is read.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.SitToStandTestData
import java.io.Serializable

/**
 * Only testData and comingFrom are in the constructor, so equality and hashing leave actionId out.
 */
data class ViewModelCreationProvider(
    val testData: SitToStandTestData,
    val comingFrom: String,
) : NavDirections {
    override val actionId: Int = R.id.action_end
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, so every instance takes the same branch; if
            // the class is neither Parcelable nor Serializable, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                result.putParcelable("testData", this.testData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SitToStandTestData::class.java)) {
                result.putSerializable("testData", this.testData as Serializable)
            } else {
                throw UnsupportedOperationException(SitToStandTestData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("comingFrom", this.comingFrom)
            return result
        }

    override fun toString(): String =
        "ActionEnd(testData=" + testData + ", comingFrom=" + comingFrom + ")"
}
