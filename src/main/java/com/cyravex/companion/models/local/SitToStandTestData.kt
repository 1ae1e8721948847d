/*
 * Records the measurements of one sit-to-stand test and passes them through an Android Parcel.
 * They are the test id, correct and total repetition counts, occlusion count and duration, frame
 * count and test duration. Field order in writeToParcel and createFromParcel must match. The
 * durations are longs and the counts are ints, so one mismatch misreads every value after it.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class SitToStandTestData(
    var testId: String,
    var correctRepetition: Int,
    var totalRepetition: Int,
    var occlusion: Int,
    var occlusionDuration: Long,
    var frames: Int,
    var testDuration: Long
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(testId)
        out.writeInt(correctRepetition)
        out.writeInt(totalRepetition)
        out.writeInt(occlusion)
        out.writeLong(occlusionDuration)
        out.writeInt(frames)
        out.writeLong(testDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SitToStandTestData> = Creator()
    }

    class Creator : Parcelable.Creator<SitToStandTestData> {
        override fun createFromParcel(parcel: Parcel): SitToStandTestData {
            return SitToStandTestData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SitToStandTestData?> {
            return arrayOfNulls(size)
        }
    }
}
