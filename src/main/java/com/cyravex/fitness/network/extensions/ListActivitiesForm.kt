/*
 * Builds the query parameters for listing activities: a start date that is a set number of days
 * before today, and a limit.
 */
package com.cyravex.fitness.network.extensions

import android.os.Build
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

data class ListActivitiesForm(
    val nbOffsetDays: Int,
    val limit: Int = 0
)
{
    /**
     * This is recomputed on each access, so the start date tracks the current day at the moment it
     * is read.
     */
    val toMap: Map<String, String>
        get() {
            return mapOf(
                "date-from" to startDate(),
                "limit" to limit.toString()
            )
        }

    private fun startDate(): String {

        // The calendar starts at the current time in the default time zone.
        val calendar = Calendar.getInstance()

        // An offset of 6 moves the calendar back six days, and 0 leaves it on today.
        calendar.add(Calendar.DATE, -nbOffsetDays)

        // Both branches produce a yyyy-MM-dd string in the default zone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            calendar.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().format(
                DateTimeFormatter.ISO_DATE)
        } else {
            // Locale.US keeps the formatted digits ASCII.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        }

    }
}
