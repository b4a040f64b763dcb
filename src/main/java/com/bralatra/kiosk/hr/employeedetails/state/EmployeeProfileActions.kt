/*
 * Lists the employee profile actions as fixed singletons, each pairing a string resource for its
 * header with a drawable resource for its icon.
 */
package com.bralatra.kiosk.hr.employeedetails.state

import com.bralatra.kiosk.hr.R

/**
 * header and icon hold Android resource ids, not text or images; showUpdated defaults to false.
 */
sealed class EmployeeProfileActions(
    val header: Int,
    val icon: Int,
    val showUpdated: Boolean = false,
) {
    data object AddFacialData : EmployeeProfileActions(
        header = R.string.features_kiosk_hr_add_facial_data,
        icon = R.drawable.features_kiosk_hr_ic_face_data
    )

    /**
     * Uses the same icon as AddFacialData but its own header, and is the only action that sets
     * showUpdated to true.
     */
    data object UpdateFacialData : EmployeeProfileActions(
        header = R.string.features_kiosk_hr_update_facial_data,
        icon = R.drawable.features_kiosk_hr_ic_face_data,
        showUpdated = true
    )

    data object ShowLoginCode : EmployeeProfileActions(
        header = R.string.features_kiosk_hr_show_login_code,
        icon = R.drawable.features_kiosk_hr_ic_login_code
    )

    data object EmployeeAttendance : EmployeeProfileActions(
        header = R.string.features_kiosk_hr_attendance_log,
        icon = R.drawable.features_kiosk_hr_ic_attendance_log
    )
}
