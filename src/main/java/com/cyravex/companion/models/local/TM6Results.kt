/*
 * Holds one TM6 test result (distance, percent, optional invalid reasons, id, date and next/prev
 * links) and lets it travel through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order. The two methods must
 * change together, or fields will be misread. CREATOR is published as a static field through
 * @JvmField, which is where Parcelable lookup expects it.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class TM6Results(
    val distance: Float,
    val percent: Float,
    val invalidReasons: List<String>?,
    override val id: String,
    override val date: Long,
    override val next: String?,
    override val prev: String?
) : Results, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(this.distance)
        out.writeFloat(this.percent)
        out.writeStringList(this.invalidReasons)
        out.writeString(this.id)
        out.writeLong(this.date)
        out.writeString(this.next)
        out.writeString(this.prev)
    }

    class Creator : Parcelable.Creator<TM6Results> {
        override fun createFromParcel(parcel: Parcel): TM6Results {
            return parcel.let {
                val distance = it.readFloat()
                val percent = it.readFloat()
                // A null list written by writeStringList reads back here as null, so a missing
                // invalidReasons survives the round trip.
                val invalidReasons = it.createStringArrayList()
                // The `!!` relies on the parcel having been written by writeToParcel, which always
                // writes the non-null id.
                val id = it.readString()!!
                val date = it.readLong()
                val next = it.readString()
                val prev = it.readString()
                TM6Results(distance, percent, invalidReasons, id, date, next, prev)
            }
        }

        override fun newArray(size: Int): Array<TM6Results?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TM6Results> = Creator()
    }
}
