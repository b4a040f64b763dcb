/*
 * Builds the kiosk-host deep link to one employee's attendance log, putting the Int id into the
 * query string via %d.
 */
package com.bralatra.xhr.core.navigation

import android.net.Uri

object KioskAttendanceDirection {
    fun getAttendanceLogFragmentDeepLink(employeeId: Int): Uri {
        val uri = String.format(
            "app://com.bralatra.kiosk/attendanceLogFragment?employeeId=%d",
            employeeId
        )
        return Uri.parse(uri)
    }
}
