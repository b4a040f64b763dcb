/*
 * Builds kiosk-host deep links for face registration, login code entry, viewing an employee's
 * code, stand-by mode and kiosk activation. Screens tied to one employee get its id as a query
 * parameter, while the others come from fixed strings parsed into a new Uri on every property
 * read.
 */
package com.bralatra.xhr.core.navigation

import android.net.Uri

object KioskAuthDirections {
    fun getFaceRegistrationDeepLink(employeeId: Int, isOnboardingFlow: Boolean = false): Uri {
        // The Boolean is formatted through %s as true or false, so employeeId 7 with the default
        // gives employeeId=7&isOnboardingFlow=false.
        val uri = String.format(
            "app://com.bralatra.kiosk/faceRegistrationFragment?employeeId=%d&isOnboardingFlow=%s",
            employeeId, isOnboardingFlow
        )
        return Uri.parse(uri)
    }

    fun getLoginCodeDeepLink(employeeId: Int): Uri {
        val uri =
            String.format("app://com.bralatra.kiosk/loginCodeFragment?employeeId=%d", employeeId)
        return Uri.parse(uri)
    }

    fun getViewEmployeeCodeDialogFragmentDeeplink(employeeId: Int, employeeName: String): Uri {
        // The name is percent-encoded so that a space, & or = in it cannot split the query, and
        // Ann Lee becomes Ann%20Lee.
        val uri = String.format(
            "app://com.bralatra.kiosk/viewEmployeeCodeDialogFragment?employeeId=%d&employeeName=%s",
            employeeId,
            Uri.encode(employeeName)
        )
        return Uri.parse(uri)
    }

    val standByModeFragmentDeeplink: Uri
        get() {
            val uri =
                String.format("app://com.bralatra.kiosk/standByModeFragment")
            return Uri.parse(uri)
        }

    val loginCodeFragmentDeeplink: Uri
        get() {
            val uri =
                String.format("app://com.bralatra.kiosk/employeeCodeLoginFragment")
            return Uri.parse(uri)
        }

    val kioskActivationFragmentDeeplink: Uri
        get() {
            val uri =
                String.format("app://com.bralatra.kiosk/kioskActivationFragment")
            return Uri.parse(uri)
        }
}
