/*
 * Extension helpers that build, shift, truncate, compare and format java.util.Date values, plus
 * conversions between seconds and hour/minute/second triples. Each Calendar-based helper copies
 * the receiver into a fresh Calendar in the default time zone, changes fields and reads the result
 * back, so the receiver itself is left unchanged. Formatting uses SimpleDateFormat with
 * Locale.ENGLISH and the default zone unless a helper sets UTC, and most formatters return an
 * empty string on any exception. Day comparison and time-of-day checks format the date to text and
 * compare that text.
 */
package com.bralatra.xhr.core.common.utils

import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.getDate(): Date {
    return Date(this)
}

fun getCurrentDate(): Date {
    return Date()
}

/**
 * Calendar.DATE arithmetic rolls over month and year ends and accepts negatives, e.g. Jan 30 plus
 * 3 days gives Feb 2.
 */
fun Date.addDays(noOfDays: Int): Date {
    return Calendar.getInstance().run {
        time = this@addDays
        add(Calendar.DATE, noOfDays)
        time
    }
}

/**
 * Renders the instant in UTC with no zone suffix, so the text carries no offset; any failure
 * yields "".
 */
fun Date.localToGMTString(): String {
    return try {
        val format =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
                timeZone =
                    TimeZone.getTimeZone("UTC")
            }
        format.format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Date.format(formatter: String): String {
    return try {
        SimpleDateFormat(formatter, Locale.ENGLISH).format(this)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Parses the receiver with inputFormat in the default zone, then reformats it through Date.format;
 * a parse error or bad pattern gives "".
 */
fun String.format(inputFormat: String, formatter: String): String {
    return try {
        SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(this)?.format(formatter) ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun Date.getFormattedDate(formatter: String): String {
    return try {
        SimpleDateFormat(formatter, Locale.ENGLISH).format(this)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Fields are set in the default zone, so 10:15 on a day becomes 23:59:59.999 of that same local
 * day.
 */
fun Date.getEndOfDayInMillis(): Long {
    return Calendar.getInstance().run {
        time = this@getEndOfDayInMillis
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
        time.time
    }
}

fun Date.getStartOfDayInMillis(): Long {
    return Calendar.getInstance().run {
        time = this@getStartOfDayInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time.time
    }
}

fun Date.getFirstDayOfTheMonth(): Date {
    return Calendar.getInstance().run {
        time = this@getFirstDayOfTheMonth
        set(Calendar.DATE, 1)
        time
    }
}

/**
 * getActualMaximum uses the calendar's own year, so any February 2024 date moves to the 29th.
 */
fun Date.getLastDayOfTheMonth(): Date {
    return Calendar.getInstance().run {
        time = this@getLastDayOfTheMonth
        set(Calendar.DATE, getActualMaximum(Calendar.DATE))
        time
    }
}

fun Date.isDateSame(date: Date): Boolean {
    // Only day, month and year are compared, in the default zone, so two times on the same local
    // day are equal.
    return format("dd MMM yyyy") == date.format("dd MMM yyyy")
}

/**
 * Shifts the receiver by noOfDays and compares local midnights; with the default of 1, today gives
 * true (tomorrow starts after today) and yesterday gives false.
 */
fun Date.isFutureDate(noOfDays: Int = 1): Boolean {
    return getCurrentDate().getStartOfDayInMillis() < Calendar.getInstance().run {
        time = this@isFutureDate
        add(Calendar.DATE, noOfDays)
        time
    }.getStartOfDayInMillis()
}

fun Date.isAfterNoon(): Boolean {
    // Hour is read in 24-hour form; 12..17 and 18..23 are inclusive, so 17:59 is afternoon and
    // 18:00 is evening.
    return format("HH").toInt() in 12..17
}

fun Date.isEvening(): Boolean {
    return format("HH").toInt() in 18..23
}


/**
 * Receiver is the end and the argument the start; a null on either side gives (0,0,0). Hours are
 * not wrapped at 24, and each part is clamped to 0, so a negative span yields zeros. Example: 26h
 * 5m 30s gives (26,5,30).
 */
fun Date?.difference(startDate: Date?): Triple<Int, Int, Int> {
    if (startDate == null || this == null) return Triple(0, 0, 0)
    return Duration.ofMillis(this.time - startDate.time).run {
        val secs = (this.toSeconds() % 60).getNonNegativeNumber
        val mins = (this.toMinutes() % 60).getNonNegativeNumber
        val hrs = (this.toMinutes() / 60).getNonNegativeNumber
        Triple(hrs.toInt(), mins.toInt(), secs.toInt())
    }
}

/**
 * Receiver is a count of seconds; 3725 gives (1,2,5).
 */
fun Long.convertToHMS(): Triple<Int, Int, Int> {
    val hrs = (this / 3600).toInt()
    val mins = ((this % 3600) / 60).toInt()
    val secs = (this % 60).toInt()
    return Triple(hrs, mins, secs)
}

fun Triple<Int, Int, Int>.convertToSeconds(): Int {
    // Inverse of convertToHMS: (1,2,5) gives 3725.
    return first * 3600 + second * 60 + third
}

fun getShiftTime(hours: Int, minutes: Int): String {
    // Expects 24-hour input: 13 gives "1:.. pm", 12 gives "12:.. pm", 11 gives "11:.. am".
    val timeMoment = if (hours > 11) "pm" else "am"
    val hour = if (hours > 12) "${hours - 12}" else "$hours"
    return "$hour:${minutes.formatTwoDigitsString()} $timeMoment"
}

/**
 * Calendar.HOUR runs 0..11, so hour 12 becomes 0 and with "pm" means noon; any meridian other than
 * "am" (case-insensitive) is treated as PM. Seconds and milliseconds stay as they were.
 */
fun Date.setTime(hour: Int, minutes: Int, meridian: String): Date {
    return Calendar.getInstance().run {
        time = this@setTime
        set(Calendar.HOUR, hour % 12)
        set(Calendar.MINUTE, minutes)
        set(Calendar.AM_PM, if (meridian.equals("am", true)) Calendar.AM else Calendar.PM)
        time
    }
}

fun Date.removeTime(): Date = Calendar.getInstance().run {
    time = this@removeTime
    set(Calendar.MILLISECOND, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    time
}

/**
 * Same truncation as removeSecondsAndMilli but returns epoch millis instead of a Date.
 */
fun Date.removeMilliAndSecond(): Long {
    return Calendar.getInstance().let {
        it.time = this
        it.set(Calendar.SECOND, 0)
        it.set(Calendar.MILLISECOND, 0)
        it.time.time
    }
}

fun Date.toFormattedString(format: String): String {
    return try {
        // The stack trace is printed before "" is returned, unlike the other formatters here.
        SimpleDateFormat(format, Locale.ENGLISH).format(this).toUpperCaseMeridiem()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun String.toUpperCaseMeridiem(): String {
    // Only the first matching marker is handled: text containing "am" has every "am" uppercased
    // and "pm" is left alone.
    return when {
        contains("am", true) -> replace("am", "AM", true)
        contains("pm", true) -> replace("pm", "PM", true)
        else -> this
    }
}

/**
 * Only seconds change; minutes and milliseconds are kept.
 */
fun Date.addLastSecond(): Date {
    return Calendar.getInstance().run {
        time = this@addLastSecond
        set(Calendar.SECOND, 59)
        time
    }
}

fun Date.toApiDateFormatString(): String {
    return try {
        // Same pattern as localToGMTString but written in the default zone.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Date.removeSecondsAndMilli(): Date {
    return Calendar.getInstance().let {
        it.time = this
        it.set(Calendar.SECOND, 0)
        it.set(Calendar.MILLISECOND, 0)
        it.time
    }
}

fun Date.toGMT(format: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
    var date = this
    try {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Formats and parses with the same UTC formatter, so with the default pattern the result
        // is the same instant with milliseconds dropped; on failure the receiver is returned.
        date = sdf.parse(sdf.format(this)) ?: this
    } catch (e: Exception) {
    }

    return date
}

fun Date.toGMTDate(format: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
    return try {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Long.formatTwoDigitsString(): String {
    // Pads to at least two digits: 5 gives "05", 123 stays "123".
    return String.format("%02d", this)
}

fun Int.formatTwoDigitsString(): String {
    return String.format("%02d", this)
}

/**
 * Maps zero and negatives to 0.
 */
val Long.getNonNegativeNumber: Long
    get() = if (this <= 0L) 0L else this

/**
 * Now, as a Date.
 */
@get:JvmName("currentDate")
val currentDate: Date get() = getCurrentDate()

/**
 * Date patterns the API expects.
 */
enum class DateFormat(val pattern: String) {
    // The time is literal pattern text, so every date renders with "T00:00:00" whatever its time
    // of day.
    YearMonthDateStartOfDayTimeFormat("yyyy-MM-dd'T'00:00:00")
}

fun Date.formatDate(dateFormat: DateFormat): String = format(dateFormat.pattern)
