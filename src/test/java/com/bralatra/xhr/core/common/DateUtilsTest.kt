/*
 * Checks the date extension helpers against fixed dates that one English-locale parser reads in
 * the default time zone. The cases cover day arithmetic across month ends and the start-of-day API
 * format, the hours, minutes and seconds between two times with no negative result, the noon and
 * evening boundaries, and converting local time to GMT text.
 */
package com.bralatra.xhr.core.common

import com.bralatra.xhr.core.common.utils.DateFormat
import com.bralatra.xhr.core.common.utils.addDays
import com.bralatra.xhr.core.common.utils.difference
import com.bralatra.xhr.core.common.utils.formatDate
import com.bralatra.xhr.core.common.utils.isAfterNoon
import com.bralatra.xhr.core.common.utils.isEvening
import com.bralatra.xhr.core.common.utils.localToGMTString
import com.bralatra.xhr.core.common.utils.removeTime
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {
    private val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    @Test
    fun daysCarryAcrossMonthsAndTheApiDayStartsAtMidnight() {
        val date = parser.parse("2026-01-30 17:45:10")!!
        // 30 January plus 2 days rolls over to 1 February, and minus 29 days gives 1 January; this
        // format always prints the time as T00:00:00.
        assertEquals("2026-02-01T00:00:00", date.addDays(2).formatDate(DateFormat.YearMonthDateStartOfDayTimeFormat))
        assertEquals("2026-01-01T00:00:00", date.addDays(-29).formatDate(DateFormat.YearMonthDateStartOfDayTimeFormat))
        assertEquals(parser.parse("2026-01-30 00:00:00"), date.removeTime())
    }

    @Test
    fun workedTimeIsSplitIntoHoursMinutesSecondsAndNeverNegative() {
        val clockIn = parser.parse("2026-03-02 09:00:00")!!
        val clockOut = parser.parse("2026-03-03 10:01:01")!!
        // From 09:00:00 on 2 March to 10:01:01 on 3 March is 25 h 1 m 1 s; the reverse order and a
        // null start both give zeros.
        assertEquals(Triple(25, 1, 1), clockOut.difference(clockIn))
        assertEquals(Triple(0, 0, 0), clockIn.difference(clockOut))
        assertEquals(Triple(0, 0, 0), clockIn.difference(null))
    }

    @Test
    fun greetingPeriodsAndUtcText() {
        assertFalse(parser.parse("2026-03-02 11:59:00")!!.isAfterNoon())
        // Noon itself counts as after noon; 11:59 does not.
        assertTrue(parser.parse("2026-03-02 12:00:00")!!.isAfterNoon())
        assertTrue(parser.parse("2026-03-02 18:00:00")!!.isEvening())
        val zone = TimeZone.getDefault()
        // The default zone is changed and then restored in finally so that other tests keep
        // theirs; a new SimpleDateFormat is built after the change because each instance takes the
        // zone current when it is created, so 09:00 in +05:30 becomes 03:30 GMT.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"))
            assertEquals("2026-03-02T03:30:00", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .parse("2026-03-02 09:00:00")!!.localToGMTString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
