/*
 * Formats epoch-millisecond timestamps and Date values into display strings, file-name stamps and
 * year-month-day strings, and answers calendar questions such as same day, same month, yesterday
 * or current month. The work goes through Calendar, SimpleDateFormat, java.text.DateFormat and
 * Android's formatDateTime, in the default locale and time zone unless a method fixes one. The
 * object holds no state, and methods that need a Calendar or formatter build a fresh one per call.
 * Several methods then strip dots or upper-case word starts, and the try-wrapped ones report or
 * log failures and return an empty string.
 */
package com.cyravex.core_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.cyravex.core_common.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

object DateUtils {
    /**
     * Date.iso8601Formatted builds its formatter from this pattern, which ends in a numeric zone
     * offset.
     */
    const val ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun getDayNameFromDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // getDisplayName may return null, which gives an empty name. Only a lower-case first
        // letter is title-cased, so names that the locale already capitalises stay as they are.
        return (calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) ?: "")
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    @SuppressLint("SimpleDateFormat")
    fun getDayShortNameFromDate(date: Date): String {
        // Every dot is removed, so abbreviations that a locale ends with a dot come out bare. Then
        // the first character is title-cased.
        return SimpleDateFormat("EEE", Locale.getDefault()).format(date)
            .replace(".", "", ignoreCase = true)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    @SuppressLint("SimpleDateFormat")
    fun getSimpleShortDate(date: Date): String {
        // The dot removal covers the whole string, but only the very first character, the weekday,
        // is title-cased, so the month abbreviation keeps its locale case.
        return SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(date).replace(
            ".",
            "",
            ignoreCase = true
        ).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    @SuppressLint("SimpleDateFormat")
    fun getWeekIntervalDate(dateStart: Date, dateEnd: Date): String {
        val df = SimpleDateFormat("d MMM", Locale.getDefault())
        val startPeriod = df.format(dateStart)
        val endPeriod = df.format(dateEnd)

        // Dots are stripped after joining, so both month abbreviations are cleaned in one pass.
        return "$startPeriod - $endPeriod".replace(".", "", ignoreCase = true)
    }

    fun convertTimeStampToSimpleFormat(date: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        val dateString: String
        // Both branches yield year-month-day in the default time zone. ISO_DATE on a LocalDate
        // prints no offset, so it matches the yyyy-MM-dd pattern of the older path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dateString = calendar.time.toInstant().atZone(
                ZoneId.systemDefault()
            ).toLocalDate().format(DateTimeFormatter.ISO_DATE)
        } else {
            dateString = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH).format(
                calendar.time
            )
        }
        return dateString
    }


    fun convertTimeStampToCompleteReadableString(context: Context, date: Long): String {
        return convertTimeStampToCompleteReadableStringSomeFormat(R.string.date_full, context, date)
    }

    fun formatActualDateForFilesName(date: Long): String {
        // The fixed locale and a pattern of only digits, dashes and one underscore give names with
        // no spaces or colons. Milliseconds keep stamps taken within the same second distinct.
        return SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS", Locale.FRENCH).format(
            Date(date)
        )
    }

    fun compareNumberOfDaysBetweenTwoTimestamp(oldest: Long, newer: Long): Long {
        val difference = Date(newer).time - Date(oldest).time
        // toDays truncates toward zero, so values 47 hours apart give 1, and a newer value earlier
        // than oldest gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(difference)
    }

    fun convertTimeStampToCompleteReadableStringConversationMessage(
        context: Context,
        date: Long
    ): String {
        return convertTimeStampToCompleteReadableStringSomeFormat(R.string.date_full_2, context, date)
    }

    /**
     * The string resource receives two arguments in order: the short locale date, then the short
     * locale time. Any exception, such as an unknown resource id, is reported and an empty string
     * returned.
     */
    private fun convertTimeStampToCompleteReadableStringSomeFormat(resStringId: Int, context: Context, date: Long): String {
        return try {
            val messageDate = Date(date)
            context.getString(
                resStringId,
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    .format(messageDate),
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                    .format(messageDate)
            )
        } catch (e: Exception) {
            CrashUtils.reportException(e)
            ""
        }
    }

    fun formatTimestampSlashedDate(date: Long): String {
        return try {
            val messageDate = Date(date)
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(messageDate).toString()
        } catch (e: Exception) {
            CrashUtils.reportException(e)
            ""
        }
    }

    fun convertTimeStampToDateHourStringFormat(
        resStringId: Int,
        context: Context,
        date: Long
    ): String {
        return try {
            val messageDate = Date(date)
            val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault()).format(messageDate)
            // Each space-separated word of the day-month text gets an upper-case first letter, so
            // the month name is capitalised while the day number is unchanged.
            context.getString(
                resStringId,
                dateFormat.split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.uppercase() }
                },
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                    .format(messageDate)
            )
        } catch (e: Exception) {
            CrashUtils.reportException(e)
            ""
        }
    }

    fun convertTimeStampToDateNumericDateStringFormat(date: Long, context: Context): String {
        return android.text.format.DateUtils.formatDateTime(
            context,
            date,
            android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR
        )
    }

    fun isSameDay(date1: Long, date2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        calendar2.timeInMillis = date2
        // The year check is needed because day-of-year alone would match the same day in different
        // years.
        return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    fun isSameMonth(date1: Long, date2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        calendar2.timeInMillis = date2
        return calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    fun isYesterday(date: Long): Boolean {
        // Moving the instant forward by one day and finding that it falls today in the default
        // zone means the original date was yesterday.
        return android.text.format.DateUtils.isToday(date + android.text.format.DateUtils.DAY_IN_MILLIS)
    }

    fun parseISO8601DateAndFormatToDisplay(date: String, forceParisTimeZone: Boolean = false): String {
        var result = ""
        try {
            // When forced, the parser and the formatter share the Paris zone, so the shown day is
            // the Paris calendar day of the instant. Otherwise the default zone decides it. A
            // parse failure is logged, and the result stays empty.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            if (forceParisTimeZone) {
                parser.timeZone = TimeZone.getTimeZone("Europe/Paris")
            }
            val formatted = parser.parse(date)?.let { parsedDate ->
                val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                if (forceParisTimeZone) {
                    formatter.timeZone = TimeZone.getTimeZone("Europe/Paris")
                }
                formatter.format(parsedDate)
            }
            if (formatted != null) {
                result = formatted
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
        return result
    }

    fun isCurrentMonth(dateTime: Long): Boolean {
        val now = Calendar.getInstance()
        now.time = Date()
        val target = Calendar.getInstance()
        target.time = Date(dateTime)
        return now.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == target.get(Calendar.MONTH)
    }

    fun formatDateWithShortDayAndFullMonth(context: Context, date: Long): String {
        // formatDateTime lays out an abbreviated weekday and the date without the year for the
        // locale. Each space-separated word then gets an upper-case first letter, which also
        // reaches month names that the locale writes in lower case.
        return android.text.format.DateUtils.formatDateTime(
            context,
            date,
            android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or
                    android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY or
                    android.text.format.DateUtils.FORMAT_SHOW_DATE or
                    android.text.format.DateUtils.FORMAT_NO_YEAR
        ).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
    }

    fun formatDateWithFullDayAndFullMonth(context: Context, date: Long): String {
        return android.text.format.DateUtils.formatDateTime(
            context,
            date,
            android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or
                    android.text.format.DateUtils.FORMAT_SHOW_DATE or
                    android.text.format.DateUtils.FORMAT_NO_YEAR
        ).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
    }

    fun formatDateWithHourMinute(context: Context, date: Long): String {
        return android.text.format.DateUtils.formatDateTime(
            context,
            date,
            android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }

    fun canPerformClearCaches(timestamp: Long): Boolean {
        // Zero means there is no earlier timestamp, so clearing is allowed at once. Otherwise two
        // whole days must have passed, so 47 hours later still returns false.
        if (timestamp == 0L) {
            return true
        }
        return compareNumberOfDaysBetweenTwoTimestamp(
            timestamp,
            Date().time
        ) >= 2
    }

    val glideCurrentDateSignature: Int
        get() {
            val calendar = Calendar.getInstance()
            // The value changes once per week: week 5 gives 500 plus the year. Week numbering
            // follows the default locale's first day of week.
            return calendar.get(Calendar.WEEK_OF_YEAR) * 100 + calendar.get(Calendar.YEAR)
        }

    val glidePreviousDateSignature: Int
        get() {
            val calendar = Calendar.getInstance()
            // add moves the whole date back seven days, so the year read afterwards belongs to
            // that earlier date, even across a year boundary.
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            return calendar.get(Calendar.WEEK_OF_YEAR) * 100 + calendar.get(Calendar.YEAR)
        }



}
