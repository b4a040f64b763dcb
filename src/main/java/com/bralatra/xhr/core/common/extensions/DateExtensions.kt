/*
 * Parses, formats, compares and shifts dates for display and for request strings, using java.text
 * SimpleDateFormat, java.time and Joda-Time DateTime side by side. Each helper builds its own
 * formatter on every call, so no formatter instance is shared between threads. Most helpers pin
 * Locale.ENGLISH or Locale.US so month names and digits stay fixed; a few use the device locale.
 * Failure handling differs per helper: some return "", null, 0, 1 or the current time, while
 * others let the parse exception reach the caller. Several helpers build on each other, for
 * example getCalculatedDate on toDateString and toCutoffDate on Date.getDateFromCutOffDate.
 */
package com.bralatra.xhr.core.common.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.text.Format
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Holds only companion members; callers use them as DateExtensions.getFormattedDate(...) and so
 * on, never through an instance.
 */
class DateExtensions {
    companion object{
        const val INCREMENT_7 = 7
        /**
         * The getter runs LocalDate.now() on every read, so the value follows the clock.
         */
        val getTodayLocalDate get() = LocalDate.now()
        /**
         * Evaluated once, when the companion is first initialised, so a process that keeps running
         * past the end of a month still reports the earlier month.
         */
        val currentMonth: YearMonth = YearMonth.now()
        /**
         * Reads a yyyy-MM-dd string and re-renders it with the caller's pattern, both in the
         * device locale; any parse failure or invalid pattern yields "".
         */
        fun getFormattedDate(dateString:String,
                             format:String):String{
            try{
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat(format, Locale.getDefault())
                return outputFormat.format(inputFormat.parse(dateString)?:Date())
            }catch (e:Exception){
                return ""
            }
        }

        /**
         * Current Date Time
         * @return String
         */
        val date: String
            get() {
                // Built anew on each read as local wall-clock time with second precision and no
                // zone or offset suffix.
                val date: Date = Date()
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.ENGLISH
                )
                return dateFormat.format(date.time)
            }
        /**
         * Current Financial Year
         * @return String
         */
        val currentFinancialYear: String
            get() {
                // Gives the start year of an April-to-March financial year. Calendar.MONTH is
                // zero-based, so the first branch covers months 0 to 2: in February of year Y the
                // result is "Y-1", and from April of Y onward it is "Y".
                val calendar = Calendar.getInstance()
                var year = calendar[Calendar.YEAR]//current year
                val prevYear = year - 1
                var found_year = ""

                when (calendar[Calendar.MONTH]) {
                    Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH -> {
                        found_year = prevYear.toString()
                    }

                    else -> {
                        found_year = year.toString()
                    }
                }

                return found_year
            }

        /**
         * Formats epoch milliseconds as a yyyy-MM-dd date string.
         * @param time Long
         * @return String
         */
        @SuppressLint("SimpleDateFormat")
        fun convertLongToTime(time: Long): String {
            val date: Date = Date(time)
            // SimpleDateFormat uses the device's default time zone, so the same epoch value can
            // print as different days on devices in different zones.
            val format: SimpleDateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                )
            return format.format(date)
        }

    }
}

/**
 * Parses with the caller's pattern through the two-argument top-level getDate, which returns null
 * on failure, so a bad input gives "" instead of throwing.
 */
fun String.attendanceToolbarFormat(format: String): String {
    val displayFormat: Format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    val date = getDate(this, format) ?: return ""
    return displayFormat.format(date.time)
}

/**
 * A length of 10 matches a bare yyyy-MM-dd value, which gets a midnight-UTC time appended; any
 * other length, and null, come back unchanged.
 */
fun String?.attachEmptyTimeFormat(): String? {
    this?.let {
        return if (length == 10) {
            "${this}T00:00:00Z"
        } else {
            this
        }
    }
    return this
}

/**
 * The receiver is never read; only the date argument is parsed. Any failure, including an invalid
 * pattern, returns "".
 */
fun String.changeDateFormat(date: String, oldDateFormat: String, newDateFormat: String): String? = try {
    val parsed = SimpleDateFormat(oldDateFormat, Locale.ENGLISH).parse(date)
    SimpleDateFormat(newDateFormat, Locale.ENGLISH).format(parsed)
} catch (e: Exception) {
    ""
}

/**
 * As with the String overload, the receiver is not used; formattedDate stays "" when parsing or
 * formatting throws.
 */
fun Date.changeDateFormat(date: String, oldDateFormat: String, newDateFormat: String): String? {
    var formattedDate: String? = ""
    try {
        val parsed = SimpleDateFormat(oldDateFormat, Locale.ENGLISH).parse(date)
        formattedDate = SimpleDateFormat(newDateFormat, Locale.ENGLISH).format(parsed)
    } catch (e: Exception) {
    }
    return formattedDate
}

/**
 * Unlike the overload above, this one formats the receiver itself; sameDate relies on it.
 */
fun Date.changeDateFormat(formatter: String = "dd MMM yyyy"): String {
    return SimpleDateFormat(formatter, Locale.ENGLISH).format(this)
}

/**
 * DateFormat.format accepts a Number and treats it as epoch milliseconds, which is how a Long
 * receiver can be passed directly.
 */
fun Long.changeDateFormatWithDash(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)
}

fun Date.changeDateFormatWithDash(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)
}

@Suppress("unused")
fun Date.changeDateFormatWithComa(): String {
    return SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(this)
}

@Suppress("unused")
fun Long.changeDateFormatWithComa(): String {
    return SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(this)
}

fun Long.changeDateFormatWithDateMonthYearDash(): String {
    return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(this)
}

fun Date.changeDateFormatWithDateMonthYearDash(): String {
    return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(this)

}

/**
 * Returns true when date2 is the same day as date1 or later, with both in "dd MMM yyyy" form;
 * identical strings give true. Null or empty input gives false, but text that cannot be parsed
 * throws ParseException to the caller.
 */
fun checkDateIsGraterOrnNot(date1: String?, date2: String?): Boolean {
    var isGratter = false

    if (date1.isNullOrEmpty() || date2.isNullOrEmpty()) {
        return isGratter
    }

    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    val d1 = sdf.parse(date1)
    val d2 = sdf.parse(date2)

    if (d2 != null && (d2.after(d1) || d2 == d1)) {
        isGratter = true
    }
    return isGratter
}

/**
 * Only hour, minute and second are zeroed; the millisecond field keeps the value from the moment
 * of the call.
 */
fun getDateOnlyCalenderInstance(): Calendar {
    var calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    return calendar
}

/**
 * Counts whole days by integer division of the millisecond gap by 86,400,000, truncating toward
 * zero. A 36-hour gap gives 1 and a gap of minus 36 hours gives -1; if either date is null the
 * result is 0.
 */
fun getDifference(startDate: Date?, endDate: Date?): Long {
    //milliseconds
    var different: Long = 0
    if (startDate != null && endDate != null) {
        different = endDate.time - startDate.time
    }
    val secondsInMilli: Long = 1000
    val minutesInMilli = secondsInMilli * 60
    val hoursInMilli = minutesInMilli * 60
    val daysInMilli = hoursInMilli * 24
    return different / daysInMilli
}

/**
 * month is the zero-based Calendar value, so 1 means February. Setting the day to 1 before the
 * month keeps a current day such as the 31st from rolling the calendar into the following month
 * before the maximum is read; month 1 of a leap year gives 29.
 */
fun getDaysCountFromMonth(month: Int, year: Int): Int {
    val cal = Calendar.getInstance()
    cal[Calendar.YEAR] = year
    cal[Calendar.DATE] = 1
    cal[Calendar.MONTH] = month
    return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * Returns the current instant with its time of day, not midnight.
 */
fun getTodayDate(): Date {
    val cal = Calendar.getInstance()
    return cal.time ?: Date()
}

fun getTomorrowDate(): Date {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, 1)
    return cal.time ?: Date()
}

/**
 * The receiver string is ignored; the result matches the top-level getTomorrowDate.
 */
fun String.getTomorrowDate(): Date {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, 1)
    return cal.time ?: Date()
}

// Shifts today by the given number of months or days, forwards or backwards.
fun getCalculatedDate(isMonth: Boolean, value: Int, toAdd: Boolean): String {
    val today = Calendar.getInstance()
    // Works on a copy so that today still holds the original month and day while the target field
    // is set.
    val cal = today.clone() as Calendar
    if (isMonth) {
        if (toAdd) {
            // Calendar.set is lenient and does not clamp the day: from the 31st, adding one month
            // sets a 30- or 28-day month with day 31, which then normalises into the month after.
            // Day shifts wrap the same way, so day 30 plus 5 in a 31-day month lands on the 4th of
            // the next month.
            cal.set(Calendar.MONTH, today.get(Calendar.MONTH) + value)
        } else {
            cal.set(Calendar.MONTH, today.get(Calendar.MONTH) - value)
        }
    } else if (toAdd) {
        cal.set(Calendar.DATE, today.get(Calendar.DATE) + value)
    } else {
        cal.set(Calendar.DATE, today.get(Calendar.DATE) - value)
    }
    return cal.time.toDateString()
}

/**
 * Hour, minute, second and millisecond are cleared on both sides before comparing, and <= makes equal instants
 * count as before.
 */
fun Date.isBeforeDate(date: Date): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.time = this
    cal1.set(Calendar.HOUR_OF_DAY, 0)
    cal1.set(Calendar.MINUTE, 0)
    cal1.set(Calendar.SECOND, 0)
    cal1.set(Calendar.MILLISECOND, 0)
    val cal2 = Calendar.getInstance()
    cal2.time = date
    cal2.set(Calendar.HOUR_OF_DAY, 0)
    cal2.set(Calendar.MINUTE, 0)
    cal2.set(Calendar.SECOND, 0)
    cal2.set(Calendar.MILLISECOND, 0)
    // Both sides are truncated in the device time zone, so two instants on the same local day
    // compare as before-or-equal.
    return cal1.time.time <= cal2.time.time
}

/**
 * Compares the two dates as "dd MMM yyyy" strings, so any two times on the same local day match.
 */
fun Date.sameDate(secondDate: Date): Boolean {
    val firstDateString = this.changeDateFormat("dd MMM yyyy")
    val secondDateString = secondDate.changeDateFormat("dd MMM yyyy")
    return firstDateString == secondDateString
}

/**
 * Joda parses the string as ISO-8601 and throws IllegalArgumentException on bad input. Comparison
 * is against the current instant, not midnight, so a later time today counts as future.
 */
fun String.isFutureDate(): Boolean {
    val today = getTodayDate()
    return DateTime.parse(this).toDate().after(today)
}

/**
 * The result is "" when parsing or formatting throws, and otherwise the reformatted text.
 */
fun changeDateFormat(date: String, oldDateFormat: String, newDateFormat: String): String? {
    var formattedDate: String? = ""
    try {
        val parsed = SimpleDateFormat(oldDateFormat, Locale.ENGLISH).parse(date)
        val outputFormat = SimpleDateFormat(newDateFormat, Locale.ENGLISH)
        formattedDate = if (parsed != null) outputFormat.format(parsed) else null
    } catch (e: Exception) {
    }
    return formattedDate
}

/**
 * Parses both "dd MMM yyyy" values, rebuilds them as yyyy-MM-dd Joda DateTimes at local midnight
 * and counts whole days from start to end; an earlier end gives a negative number. Any failure
 * returns 0, the same value as two equal dates.
 */
fun findDifferenceInDate(startDate: String, endDate: String): Int {
    var days = 0
    try {
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val d1 = sdf.parse(startDate)
        val d2 = sdf.parse(endDate)
        val startDay =
            DateTime.parse(d1?.toDateString(), DateTimeFormat.forPattern("yyyy-MM-dd"))
        val endDay =
            DateTime.parse(d2?.toDateString(), DateTimeFormat.forPattern("yyyy-MM-dd"))
        days = Days.daysBetween(startDay, endDay).days
    } catch (e: Exception) {

    }
    return days
}

fun String.toTime(
    formatter: String = "hh:mm aa",
    upperCase: Boolean = true
): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    // Input and output both use UTC, so the clock time in the string is shown without any zone
    // shift: "…T14:05:00" becomes "02:05 PM" with the default pattern. DateFormat.parse(String)
    // ignores trailing text, so a suffix after the seconds does not block parsing.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d1 = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    val fmtOut = SimpleDateFormat(formatter, Locale.ENGLISH)
    fmtOut.timeZone = TimeZone.getTimeZone("UTC")
    d1?.let {
        return if (upperCase) {
            fmtOut.format(d1).uppercase(Locale.ROOT)
        } else {
            fmtOut.format(d1)
        }
    }
    return ""
}

/**
 * Both formatters use the device zone, so no shift occurs; the output is upper-cased even with the
 * default ISO-like pattern, where only the literal T is affected.
 */
fun String.toCpTime(formatter: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val d1 = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    val fmtOut = SimpleDateFormat(formatter, Locale.ENGLISH)
    d1?.let {
        return fmtOut.format(d1).uppercase(Locale.ROOT)
    }
    return ""
}

/**
 * month is 1-based and converted to Calendar's zero-based value; year and time come from the
 * receiver. The calendar is lenient, so monthDate 31 with month 2 rolls into March. If either
 * argument is null the result is "".
 */
fun Date.toCutoffDate(month: Int?, monthDate: Int?): String {
    monthDate?.let {
        month?.let {
            val cal = Calendar.getInstance()
            cal.time = this
            cal.set(Calendar.MONTH, month - 1)
            cal.set(Calendar.DATE, monthDate)
            val startDt = cal.time ?: Date()
            return startDt.getDateFromCutOffDate()
        }
    }
    return ""
}

fun LocalDate?.toNormalDate(): Date {
    val date: LocalDate? = this
    // Takes the start of the day in the device zone; the result is the Date for local midnight of
    // that day.
    val atStartOfDay = date?.atStartOfDay(ZoneId.systemDefault())
    val instant = atStartOfDay?.toInstant()
    return Date.from(instant)
}

/**
 * Parses through toDate with its default pattern and fallback, then wraps the result in a Calendar
 * set to the device zone.
 */
fun String.toCalander(): Calendar {
    val normalDate = this.toDate()
    val c = Calendar.getInstance()
    c.time = normalDate
    return c
}

fun Date.getDateFromCutOffDate(): String {
    return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(this)
}

/**
 * Uses the Joda-based String.toCalendar, so the string must be ISO-8601 and invalid text throws.
 */
fun String.getDate(): Date {
    return toCalendar().time
}

/**
 * Tries the caller's pattern first and retries with the ISO local pattern on any exception; if the
 * retry fails too, its exception propagates. Because parse ignores trailing text, formatter
 * "yyyy-MM-dd" on "…T10:00:00" succeeds on the first attempt and drops the time, giving midnight.
 */
fun String.toDate(formatter: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
    return try {
        SimpleDateFormat(formatter, Locale.ENGLISH).parse(this)
    } catch (ignore: Exception) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(this)
    }
}

fun Date.toDateString(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)
}

/**
 * The receiver is 1-based, so 2 gives "February". Setting the day to 1 first keeps today's
 * day-of-month from overflowing a shorter target month.
 */
fun Int.toMonthName(): String {
    val simpleDateformat: SimpleDateFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.set(Calendar.DATE, 1)
    calendar.set(Calendar.MONTH, this - 1)
    return simpleDateformat.format(calendar.time)
}

/**
 * Produces a local ISO-like string with second precision; no milliseconds are included.
 */
fun Date.toMillis(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(this)
}

fun String.getTimeOnly(): String {
    return SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(toDate())
}

/**
 * Unlike its neighbours this formatter uses the device locale rather than English.
 */
fun Date.toDateStringInSec(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault()).format(this)
}

/**
 * Returns the absolute number of whole days between the parsed start and now, both taken as local
 * time. Days.daysBetween counts complete days only, so a start at 23:00 yesterday checked at 08:00
 * today gives 0. Any parse failure returns 0.
 */
fun findDifferenceFromCurrentDate(startDate: String): Int {
    var days = 0
    try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(startDate)
        val start =
            DateTime.parse(
                date?.toDateStringInSec(),
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
        val now =
            DateTime.parse(getCurrentDateINMIN(), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
        days = Days.daysBetween(start, now).days

        return Math.abs(days)
    } catch (e: Exception) {

    }
    return days
}

/**
 * By default converts "dd MMM, yyyy" input to yyyy-MM-dd; unparseable input gives "".
 */
fun String.getDateForRequestExpense(
    format: String = "yyyy-MM-dd", fromFormat: String = "dd MMM, yyyy"
): String {
    val sdf = SimpleDateFormat(fromFormat, Locale.ENGLISH)
    val d1 = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    val fmtOut = SimpleDateFormat(format, Locale.ENGLISH)
    d1?.let {
        return fmtOut.format(d1)
    }
    return ""
}

/*
 * Check whether the given date is today or not
 * */
fun isCurrentDate(dateString: String?, format: String): Boolean {
    // Both sides are reduced to yyyy-MM-dd, so any time today matches. A null or unparseable
    // string makes getDate return null, and null never equals the string, so the result is false.
    return try {
        val date = getDate(dateString, format)
        date?.toDateString() == getTodayDate().toDateString()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Only the leading yyyy-MM-dd part is read, since parse ignores trailing text; failure gives "".
 */
fun String.toYear(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val d1 = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    val fmtOut = SimpleDateFormat("yyyy", Locale.ENGLISH)
    d1?.let {
        return fmtOut.format(d1)
    }
    return ""
}

/**
 * A null start gives 0, as does any parse failure. Each value is parsed, re-rendered with toMillis
 * and parsed again by Joda before counting, so 10:00:00 to 10:01:30 gives 90 and an earlier end
 * gives a negative count.
 */
fun getDifferenceInSeconds(startDate: String?, endDate: String): Int {
    var seconds = 0
    startDate?.let {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val start = sdf.parse(it)
            val end = sdf.parse(endDate)
            val startTime =
                DateTime.parse(
                    start?.toMillis(), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            val endTime =
                DateTime.parse(
                    end?.toMillis(), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            seconds = Seconds.secondsBetween(startTime, endTime).seconds
        } catch (_: Exception) {
        }
    }
    return seconds
}

fun getHoursSpannableString(hoursString: String): SpannableString {
    val spannableString = SpannableString("$hoursString" + "h ")
    // Only the hour digits are bold; for "5" the text is "5h " and the span covers index 0 to 1.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, hoursString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannableString
}

fun getMinutesSpannableString(minutesString: String): SpannableString {
    val spannableString = SpannableString(": $minutesString" + "m")
    // The ": " prefix is two characters, so bolding starts at index 2; "30" gives ": 30m" with the
    // span over 2 to 4.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), 2, 2 + minutesString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannableString
}

fun getActivitySpannableString(startLength: Int, endLength: Int, activityString: String): SpannableString {
    val markedActivity = SpannableString(activityString)
    // The caller's indices must lie within activityString, or setSpan throws.
    markedActivity.setSpan(StyleSpan(Typeface.BOLD), startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return markedActivity
}

fun getQueryParamsDateString(date: Date?): String? {
    return try {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A null date makes format throw; the exception is caught and null is returned.
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * An invalid pattern or a null date both end in the catch block and return null.
 */
fun getFormattedDateString(date: Date?, format: String): String? {
    return try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The passed Calendar is modified in place, so a caller-supplied instance keeps the shifted date
 * afterward. Setting the day past the month end rolls over: day 28 plus 7 in a 30-day month gives
 * the 5th of the next month.
 */
fun getIncrementedDateFromGivenDateString(
    incrementValue: Int = 7,
    calendar: Calendar = Calendar.getInstance()
): String? {
    return try {
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        Timber.e("currentDay -> $currentDay")
        calendar.set(Calendar.DATE, currentDay + (incrementValue))

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        calendar.time.let {
            Timber.e("date -> $it")
            simpleDateFormat.format(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads yyyy-MM-dd and renders abbreviated weekday, two-digit day, full month name and year; null
 * or unparseable input returns null.
 */
fun getHolidayFormattedData(apiDateString: String?): String? {
    var formattedString: String? = null
    try {
        val apiFormatSDF = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val inputDate = apiFormatSDF.parse(apiDateString)

        val displayFormatSDF = SimpleDateFormat("EEE, dd MMMM yyyy", Locale.US)
        formattedString = displayFormatSDF.format(inputDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedString
}

/**
 * Input is read as UTC unless disableUTC is set, and output is always in the device zone, so
 * "10:00" in UTC shows as "15:30" on a device at +05:30. With disableUTC both sides use the device
 * zone and no shift occurs.
 */
fun getFormattedDateStringFromGivenFormat(
    apiString: String?,
    apiFormat: String?,
    dateFormat: String?,
    disableUTC: Boolean = false
): String? {
    var formattedString: String? = null
    try {
        val apiFormatSDF = SimpleDateFormat(apiFormat, Locale.ENGLISH)
        if (!disableUTC) {
            apiFormatSDF.timeZone = TimeZone.getTimeZone("UTC")
        }
        val inputDate = apiFormatSDF.parse(apiString)

        val displayFormatSDF = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        displayFormatSDF.timeZone = TimeZone.getDefault()
        formattedString = displayFormatSDF.format(inputDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedString
}

fun getCurrentDateString(): String? {
    return try {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        calendar.time?.let {
            simpleDateFormat.format(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * No zone is set on either formatter, so the clock time is shown as written, in 12-hour form with
 * upper-cased AM/PM.
 */
fun getStartTimeClockInFormattedData(apiDateString: String?): String? {
    var formattedString: String? = null
    try {
        val apiFormatSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val inputDate = apiFormatSimpleDateFormat.parse(apiDateString)

        val displayFormatSDF = SimpleDateFormat("hh:mm a", Locale.US)
        formattedString = displayFormatSDF.format(inputDate).uppercase(Locale.ROOT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedString
}

/**
 * Joda's current time in the default zone with second precision; findDifferenceFromCurrentDate
 * parses it back with the same pattern.
 */
fun getCurrentDateINMIN(): String {
    return DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ss")
}

/**
 * A null or invalid pattern throws in the constructor and is caught, giving "".
 */
fun getCurrentDateFromFormat(format: String?): String{
    return try {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        calendar.time?.let {
            simpleDateFormat.format(it)
        } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Falls back to the current time on failure, which callers cannot tell apart from a real parse of
 * now.
 */
fun String.convertToDate(format: String): Date{
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).parse(this) ?: Date()
    } catch (e: Exception) {
        Date()
    }
}

fun getDate(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date().time)
}

fun getCurrentDate(): String {
    return DateTime.now().toString("yyyy-MM-dd")
}

fun getNext30thDayDate(): String {
    return DateTime.now().plusDays(30).toString("yyyy-MM-dd")
}

/**
 * Month comes first in this format, unlike the year-first getCurrentDate.
 */
fun getCurrentDateForLeaves(): String {
    return DateTime.now().toString("MM-dd-yyyy")
}

/**
 * Joda ISO parsing; on failure 0 is returned, which is the epoch rather than an error marker.
 */
fun String.convertToMillis(): Long {
    return try {
        DateTime.parse(this).millis
    } catch (e: Exception) {
        0
    }
}

fun String.convertDateToStringInLeave(format: String): String {
    val sdf = SimpleDateFormat("dd MMM, EEE", Locale.ENGLISH)
    // The elvis return makes an unparseable input give "" before format is reached.
    return sdf.format(getDate(this, format)?.time ?: return "")
}

fun Date.convertDateToStringInPenalized(): String {
    val sdf = SimpleDateFormat("MMM dd", Locale.ENGLISH)
    return sdf.format(this.time)
}

fun Date.convertDateToStringInLeave(): String {
    val sdf = SimpleDateFormat("dd MMM", Locale.ENGLISH)
    return sdf.format(this.time)
}

fun Date.convertDateToStringInLeaveCalendar(): String {
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    return sdf.format(this.time)
}

fun LocalDate.checkIfLocalDateIsInBetween(startDate: LocalDate?, endDate: LocalDate?): Boolean {
    // Inclusive on both ends: a date equal to startDate or endDate counts as inside.
    return this.isEqual(startDate) || this.isEqual(endDate) || (this.isAfter(startDate) && this.isBefore(endDate))
}

/**
 * Converts to a java.util.Date and renders it in the device zone with second precision.
 */
fun DateTime.toRequestString(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(this.toDate())
}

fun withInDay(date: String, day: Int): Boolean {
    var isWithin = false
    try {
        val expiryDate = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"))
        // Counts whole days from the given date to now and accepts up to day of them, so a date
        // three days ago passes with day 7. A future date gives a negative count and also passes;
        // unparseable input gives false.
        if (Days.daysBetween(expiryDate, DateTime.now()).days <= day) {
            isWithin = true
        }
    } catch (e: Exception) {

    }
    return isWithin
}

fun String.withIn7Days(): Boolean {
    var withIn7Days = false
    try {
        val expiryDate = DateTime.parse(this, DateTimeFormat.forPattern("yyyy-MM-dd"))
        // Counts from now to the expiry date at midnight, so past dates give a negative count and
        // pass. At noon, an expiry seven calendar days ahead is six and a half days away,
        // truncates to 6 and passes.
        if (Days.daysBetween(DateTime.now(), expiryDate).days < 7) {
            withIn7Days = true
        }
    } catch (e: Exception) {

    }
    return withIn7Days
}

fun getDate(apiString: String?, format: String?): Date? {
    return try {
        // A null string or null pattern makes the call throw, and the catch turns that into null.
        SimpleDateFormat(format, Locale.ENGLISH).parse(apiString)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.toLocalDate(pattern: String = "yyyy-MM-dd"): LocalDate? {
    // Blank input returns null without parsing. java.time requires the whole text to match the
    // pattern, unlike the SimpleDateFormat helpers, which ignore trailing text.
    return if (this.isNotBlank()) {
        try {
            LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))
        } catch (_: Exception) {
            null
        }
    } else {
        null
    }
}

/**
 * Reads the leading yyyy-MM-dd and renders month name and year by default; failure gives "".
 */
fun String.toMonth(formatter: String = "MMMM yyyy"): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: Exception) {

    }
    val fmtOut = SimpleDateFormat(formatter, Locale.ENGLISH)
    date?.let { return fmtOut.format(date) }
    return ""
}

fun String.getMonthName(formatter: String = "MMM"): String {
    return SimpleDateFormat(formatter, Locale.ENGLISH).format(getDate(this, "yyyy-MM-dd") ?: return "")
}

/**
 * Parses to second precision only; any fractional part is ignored as trailing text, and failure
 * throws.
 */
fun String.toDateIncludingMiliSec(): Date {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(this)

}

/**
 * Falls back to a date-only pattern; if that also fails, the exception reaches the caller.
 */
fun String.toTravelBookingDate(formatter: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
    return try {
        SimpleDateFormat(formatter, Locale.ENGLISH).parse(this)
    } catch (_: Exception) {
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)

    }
}

fun String.toFinanceDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(this)

}

fun String.getDateFormatWithTime(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    // Input is read as UTC and shown in the device zone, the same shift that
    // getFormattedDateStringFromGivenFormat applies by default.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d1 = try {
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
    val fmtOut = SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH)
    fmtOut.timeZone = TimeZone.getDefault()
    d1?.let {
        return fmtOut.format(d1)
    }
    return ""
}

fun String.toCalendar(): Calendar {
    // Joda honours an offset in the string; without one it uses the default zone. Invalid text
    // throws.
    val date = DateTime.parse(this).toDate()
    val cal = Calendar.getInstance()
    cal.time = date
    return cal
}

fun DateTime.getMonth(): String {
    return SimpleDateFormat("MMM", Locale.ENGLISH).format(this.toDate())
}

/**
 * Unlike the Date overload, this parses an ISO-like string first and returns "" when that fails.
 */
fun String.getDateFromCutOffDate(format: String = "dd MMM, yyyy"): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: Exception) {

    }
    val fmtOut = SimpleDateFormat(format, Locale.ENGLISH)
    date?.let { return fmtOut.format(date) }
    return ""
}

/**
 * Month-first input; failure throws ParseException.
 */
fun String.toDateForCustomFields(): Date {
    return SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(this)
}

/**
 * Tries yyyy-MM-dd, then MM/dd/yyyy; null only when both fail. A month-first value fails the first
 * pattern because a slash follows the first number where a dash is expected.
 */
fun String.parseDateStringToDate(): Date? {
    try {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return parseDateStringToDateFormat2()
    }
}

fun String.parseDateStringToDateFormat2(): Date? {
    try {
        return SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun String.toDateForEducation(): Date {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)
}

fun String.toDateClockIn(): Date {
    return DateTime.parse(this).toDate()
}

/**
 * A null receiver gives ""; otherwise day, short month and full weekday name.
 */
fun Date?.toClockedInDate(): String {
    var date = ""
    try {
        val sdf = SimpleDateFormat("dd MMM EEEE", Locale.ENGLISH)
        this?.let { date = sdf.format(it) ?: "" }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}

/**
 * Nullable Date overload: null gives "" instead of throwing.
 */
fun Date?.toRequestString(): String {
    var requestString = ""
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        this?.let { requestString = sdf.format(it) ?: "" }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return requestString
}

/**
 * Milliseconds elapsed from startTime to now, negative for a future start. Any failure returns 1,
 * which cannot be told apart from a real one-millisecond gap.
 */
fun getDateDifference(startTime: String?): Long {
    return try {
        val date = Calendar.getInstance().time
        val startDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(startTime)
        (date.time - (startDate?.time ?: 0))
    } catch (e: Exception) {
        e.printStackTrace()
        1
    }
}
