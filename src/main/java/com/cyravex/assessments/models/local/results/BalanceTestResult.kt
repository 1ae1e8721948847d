/*
 * Holds one balance test result, a left and a right duration, that Android can write into a Parcel
 * and rebuild through CREATOR.
 */
package com.cyravex.assessments.models.local.results

import android.os.Parcel
import android.os.Parcelable

data class BalanceTestResult(val leftDuration: Int, val rightDuration: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(leftDuration)
        out.writeInt(rightDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceTestResult> = Creator()
    }

    class Creator : Parcelable.Creator<BalanceTestResult> {
        /**
         * Reads left and then right, matching writeToParcel; both are ints, so a swapped order
         * would flip the sides without any error.
         */
        override fun createFromParcel(parcel: Parcel): BalanceTestResult = BalanceTestResult(
            leftDuration = parcel.readInt(),
            rightDuration = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<BalanceTestResult?> = arrayOfNulls(size)
    }
}
