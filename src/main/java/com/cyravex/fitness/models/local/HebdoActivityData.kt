/*
 * A list of daily activities that can be passed in a Parcel. It is written as a count followed by
 * each DailyActivity in list order, and read back the same way.
 */
package com.cyravex.fitness.models.local

import android.os.Parcel
import android.os.Parcelable

class HebdoActivityData (
    val daily: List<DailyActivity>
) : Parcelable {

    companion object {
        /**
         * The parser rejects API results whose length differs from this value.
         */
        const val weekSize = 7

        @JvmField
        val CREATOR: Parcelable.Creator<HebdoActivityData> = Creator()
    }

    class Creator : Parcelable.Creator<HebdoActivityData> {
        override fun createFromParcel(parcel: Parcel): HebdoActivityData {
            // The count written first by writeToParcel sets how many entries to read back.
            val size = parcel.readInt()
            val dailyList = mutableListOf<DailyActivity>()
            for (i in 0 until size) {
                // Each entry consumes its own date string and step count from the shared parcel,
                // so entries must be read in sequence.
                dailyList.add(DailyActivity.CREATOR.createFromParcel(parcel))
            }

            return HebdoActivityData(dailyList)
        }

        override fun newArray(size: Int): Array<HebdoActivityData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(daily.size)
        // The loop variable shadows the property but still walks the whole list.
        for (daily in daily) {
            daily.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }
}
