/*
 * Carries one interval's start and end times with its distance, steps, accuracy, speed and
 * direction, and writes them to a Parcel as plain values with no presence flags. TM6AlgoData reads
 * and writes these inline within its own parcel, so this field order is also part of that format.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class TM6AlgoDataInterval(
    var start: Long,
    var end: Long,
    var distance: Float,
    var steps: Int,
    var accuracy: Float,
    var speed: Float,
    var direction: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TM6AlgoDataInterval> {
            override fun createFromParcel(parcel: Parcel): TM6AlgoDataInterval {
                // Arguments are read in constructor order, which must match writeToParcel exactly:
                // two longs, a float, an int, then three floats.
                return TM6AlgoDataInterval(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<TM6AlgoDataInterval?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.start);
        dest.writeLong(this.end);
        dest.writeFloat(this.distance);
        dest.writeInt(this.steps);
        dest.writeFloat(this.accuracy);
        dest.writeFloat(this.speed);
        dest.writeFloat(this.direction);
    }
}
