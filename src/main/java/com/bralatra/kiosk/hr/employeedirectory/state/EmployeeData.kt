/*
 * Holds one employee row for the directory UI, with a derived avatar text built from the display
 * name.
 */
package com.bralatra.kiosk.hr.employeedirectory.state

import androidx.compose.runtime.Immutable
import java.util.Locale

@Immutable
data class EmployeeData(
    val employeeId: Int = 0,
    val employeeCode: String = "",
    val displayName: String = "",
    val imageUrl: String = "",
    val designation: String = "",
    val loginCode: String = "",
    val isFaceDataUpdated: Boolean = false
) {
    // Initials of the first two words, separated by a zero-width space
    val imageText
        get() : String {
            val displayNameWords: List<String> =
                displayName.trim().split(" ", limit = 2)
            val imageText =
                "${displayNameWords.getOrNull(0)?.getOrNull(0) ?: ""}\u200b" +
                        "${displayNameWords.getOrNull(1)?.getOrNull(0) ?: ""}"
            // Locale.ROOT keeps casing the same whatever the device language.
            return imageText.uppercase(Locale.ROOT)
        }
}
