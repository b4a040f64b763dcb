package com.bralatra.kiosk.hr.employeedirectory.state

import androidx.annotation.StringRes
import com.bralatra.kiosk.hr.R

/**
 * The directory's tabs; value 1 (My reports) scopes the list to the signed-in employee's reports.
 */
sealed class EmployeeTabOptions(val value: Int, @StringRes val title: Int) {
    data object AllEmployees : EmployeeTabOptions(0, R.string.features_kiosk_hr_all_employee)
    data object MyReports : EmployeeTabOptions(1, R.string.features_kiosk_hr_my_reports)
}
