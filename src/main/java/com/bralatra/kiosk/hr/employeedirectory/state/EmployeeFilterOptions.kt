package com.bralatra.kiosk.hr.employeedirectory.state

import androidx.annotation.StringRes
import com.bralatra.kiosk.hr.R

/**
 * The directory's face filters, offered when face authentication is enabled.
 */
sealed class EmployeeFilterOptions(@StringRes val title: Int) {
    data object FaceNotAdded : EmployeeFilterOptions(R.string.features_kiosk_hr_face_not_added)
    data object FaceAdded : EmployeeFilterOptions(R.string.features_kiosk_hr_face_added)
}
