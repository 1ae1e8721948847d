/*
 * A single day's step count, keyed by its date string in year-month-day form, that can be passed
 * in a Parcel. The date is parsed from the key on every access rather than stored. The Parcel form
 * holds only the key and the step count, written and read back in that order.
 */
package com.cyravex.fitness.models.local

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.cyravex.core_common.utils.toDate
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

data class DailyActivity (
    val dateKey: String,
    val daySteps: Long
) : Parcelable {

    /**
     * A key that does not match the pattern makes parsing throw on each read of this property.
     */
    val date : Date
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later, java.time parses the key and the core_common toDate
                // extension converts it.
                LocalDate.parse(dateKey, DateTimeFormatter.ISO_DATE).toDate()
            } else {
                // Older versions fall back to SimpleDateFormat with the same pattern.
                SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH).parse(dateKey)
            }
        }

    /**
     * The field order here must match the reads in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateKey)
        parcel.writeLong(daySteps)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyActivity> = Creator()
    }

    class Creator : Parcelable.Creator<DailyActivity> {
        override fun createFromParcel(parcel: Parcel): DailyActivity {
            // The arguments are evaluated in order, so the string is read before the long,
            // matching writeToParcel.
            return DailyActivity(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DailyActivity?> {
            return arrayOfNulls(size)
        }
    }
}
