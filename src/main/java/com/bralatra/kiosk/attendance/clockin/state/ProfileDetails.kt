/*
 * Holds the name and image of the person clocking in, and derives avatar initials and a greeting
 * string resource from the current time.
 */
package com.bralatra.kiosk.attendance.clockin.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.attendance.R
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.isAfterNoon
import com.bralatra.xhr.core.common.utils.isEvening
import java.util.Locale

@Immutable
data class ProfileDetails(
    val profileImage: String = "",
    val name: String = ""
) {
    val getImageText: String
        get() {
            // Splits at the first space only, so "ada lovelace king" gives "AL"; an empty or blank
            // name gives an empty string.
            val splitFirstName = name.trim().split(" ", limit = 2)
            val firstLetter = if (splitFirstName.isEmpty() || splitFirstName[0].isEmpty()) "" else splitFirstName[0][0]
            val secondLetter = if (splitFirstName.size > 1 && splitFirstName[1].isNotEmpty()) splitFirstName[1][0] else ""
            return "${firstLetter}${secondLetter}".uppercase(Locale.ROOT)
        }
    val greetingsTiming: Int
        get() {
            val dateTime = getCurrentDate()
            // Afternoon is tested first, so the evening greeting is picked only when isAfterNoon
            // is false.
            return when {
                dateTime.isAfterNoon() -> R.string.features_kiosk_attendance_good_afternoon
                dateTime.isEvening() -> R.string.features_kiosk_attendance_good_evening
                else -> R.string.features_kiosk_attendance_good_morning
            }
        }
}
