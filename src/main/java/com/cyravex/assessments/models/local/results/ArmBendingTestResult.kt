/*
 * Holds one arm bending result, a repetition count and a weight, that Android can flatten into a
 * Parcel and rebuild through CREATOR.
 */
package com.cyravex.assessments.models.local.results

import android.os.Parcel
import android.os.Parcelable

data class ArmBendingTestResult(val repetitions: Int, val weight: Float) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(repetitions)
        out.writeFloat(weight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArmBendingTestResult> = Creator()
    }

    class Creator : Parcelable.Creator<ArmBendingTestResult> {
        /**
         * Reads the int and then the float, the same order in which writeToParcel writes them; any
         * other order would rebuild wrong values.
         */
        override fun createFromParcel(parcel: Parcel): ArmBendingTestResult = ArmBendingTestResult(
            repetitions = parcel.readInt(),
            weight = parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<ArmBendingTestResult?> = arrayOfNulls(size)
    }
}
