/*
 * Wraps one FlexibilityLevel so Android can pass it in a Parcel, stored by its constant name
 * rather than by its lowercase key.
 */
package com.cyravex.assessments.models.local.results

import android.os.Parcel
import android.os.Parcelable

data class FlexibilityTestResult(val level: FlexibilityLevel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(level.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibilityTestResult> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibilityTestResult> {
        override fun createFromParcel(parcel: Parcel): FlexibilityTestResult = FlexibilityTestResult(
            level = FlexibilityLevel.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<FlexibilityTestResult?> = arrayOfNulls(size)
    }
}
