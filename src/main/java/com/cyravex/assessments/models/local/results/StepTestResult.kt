/*
 * Holds the repetition count of one step test, written to a Parcel as a single int and rebuilt
 * through CREATOR.
 */
package com.cyravex.assessments.models.local.results

import android.os.Parcel
import android.os.Parcelable

data class StepTestResult(val repetitions: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(repetitions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepTestResult> = Creator()
    }

    class Creator : Parcelable.Creator<StepTestResult> {
        override fun createFromParcel(parcel: Parcel): StepTestResult = StepTestResult(
            repetitions = parcel.readInt(),
        )

        /**
         * Gives an array of nulls of the given size, for Android to fill when it reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<StepTestResult?> = arrayOfNulls(size)
    }
}
