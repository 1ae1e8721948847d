/*
 * Holds distance, step, accuracy and speed totals, plus an optional list of intervals, an algo
 * label, a point count and accuracy bounds, and moves them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Intervals are written and read by TM6AlgoDataInterval's own writer and
 * CREATOR. A change to the order on either side must be made on the other side too.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class TM6AlgoData(
    var distance: Float,
    var steps: Int,
    var accuracy: Float,
    var speed: Float,
    var interval: List<TM6AlgoDataInterval>? = null,
    var algo: String? = null,

    var points: Int? = null,
    var maxAccuracy: Float?  = null,
    var minAccuracy: Float? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TM6AlgoData> {
            override fun createFromParcel(parcel: Parcel): TM6AlgoData {
                val distance = parcel.readFloat()
                val steps = parcel.readInt()
                val accuracy = parcel.readFloat()
                val speed = parcel.readFloat()

                var interval: MutableList<TM6AlgoDataInterval>? = null
                // The presence flag is read before the size. 0 means the list was null; 1 is
                // followed by the element count, so an empty list comes back empty rather than
                // null.
                if (parcel.readInt() != 0) {
                    val intervalSize = parcel.readInt()
                    interval = ArrayList(intervalSize)
                    for (i in 0 until intervalSize) {
                        interval.add(TM6AlgoDataInterval.CREATOR.createFromParcel(parcel))
                    }
                }

                // algo has no flag of its own because Parcel's string methods carry null
                // themselves.
                val algo = parcel.readString()
                // Each nullable number has a 0 or 1 flag in front of its value. For example,
                // points = 5 is stored as 1 then 5, and null is stored as a lone 0.
                val points = if (parcel.readInt() == 0) null else parcel.readInt()
                val maxAccuracy = if (parcel.readInt() == 0) null else parcel.readFloat()
                val minAccuracy = if (parcel.readInt() == 0) null else parcel.readFloat()

                return TM6AlgoData(distance, steps, accuracy, speed, interval, algo, points, maxAccuracy, minAccuracy)
            }

            override fun newArray(size: Int): Array<TM6AlgoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(this.distance)
        dest.writeInt(this.steps)
        dest.writeFloat(this.accuracy)
        dest.writeFloat(this.speed)

        if (this.interval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many intervals to read.
            dest.writeInt(this.interval!!.size)
            for (interval in this.interval!!) {
                interval.writeToParcel(dest, flags)
            }
        }

        dest.writeString(this.algo)
        if (this.points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.points!!)
        }

        if (this.maxAccuracy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.maxAccuracy!!)
        }

        if (this.minAccuracy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.minAccuracy!!)
        }
    }
}
