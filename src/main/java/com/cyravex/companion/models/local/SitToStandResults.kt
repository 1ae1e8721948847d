/*
 * Holds the outcome of a sit-to-stand run, with repetition counts, level and reasons it was judged
 * invalid. It also holds the Results fields id, date, next and prev, and flattens everything into
 * a Parcel. createFromParcel reads the values back in the exact order writeToParcel wrote them.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class SitToStandResults(
    val repetitions: Int,
    val incorrectRepetitions: Int,
    val level: Int,
    val invalidReasons: MutableList<String>?,

    override val id: String,
    override val date: Long,
    override val next: String?,
    override val prev: String?
) : Results, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(repetitions)
        out.writeInt(incorrectRepetitions)
        out.writeInt(level)
        // A null list survives the trip, because writeStringList marks it and
        // createStringArrayList returns null for it.
        out.writeStringList(invalidReasons)
        out.writeString(id)
        out.writeLong(date)
        out.writeString(next)
        out.writeString(prev)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SitToStandResults> = Creator()
    }

    class Creator : Parcelable.Creator<SitToStandResults> {
        override fun createFromParcel(parcel: Parcel): SitToStandResults {
            return SitToStandResults(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SitToStandResults?> {
            return arrayOfNulls(size)
        }
    }
}
