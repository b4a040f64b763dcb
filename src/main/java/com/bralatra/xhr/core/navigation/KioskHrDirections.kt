/*
 * Builds the kiosk employee directory deep link, with isFromAdminAction written into the query as
 * true or false.
 */
package com.bralatra.xhr.core.navigation

import android.net.Uri

object KioskHrDirections {
    fun getEmployeeDirectoryDeepLink(isFromAdminAction: Boolean): Uri {
        val uri = String.format(
            "app://com.bralatra.kiosk/employeeDirectoryFragment?isFromAdminAction=%s",
            isFromAdminAction
        )
        return Uri.parse(uri)
    }
}
