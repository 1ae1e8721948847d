/*
 * Extensions that format a Date as an ISO 8601 string in a chosen zone, and set a Calendar in
 * place to the first or last millisecond of its day. They also convert milliseconds to
 * microseconds and turn a LocalDate into a Date at start of day in the system zone.
 */
@file:JvmName("DateUtilsKt")

package com.cyravex.core_common.utils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.iso8601Formatted(timeZone: TimeZone = TimeZone.getDefault()): String {
    return SimpleDateFormat(DateUtils.ISO8601_PATTERN, Locale.FRENCH).also {
        it.timeZone = timeZone
    }.format(this)
}

fun Calendar.startOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.endOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.timeInMicros() = timeInMillis * 1000

fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
