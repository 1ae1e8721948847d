package com.cyravex.activity.models.local

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import `j$`.time.LocalDate
import `j$`.time.ZoneId
import `j$`.time.format.DateTimeFormatter
import `j$`.util.DesugarDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DailyActivity (
    val dateKey: String,
    val daySteps: Long) : Parcelable {

    companion object {
        const val NB_DAYS_IN_A_WEEK = 7
        //================================================================================
        // Parcelable methods
        //================================================================================
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailyActivity> {
            override fun createFromParcel(parcel: Parcel): DailyActivity {
                return DailyActivity(parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<DailyActivity?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getDate(): Date {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DesugarDate.from(LocalDate.parse(dateKey, DateTimeFormatter.ISO_DATE)
                .let {
                    it.atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                })
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH).parse(dateKey)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateKey)
        dest.writeLong(daySteps)
    }
}
