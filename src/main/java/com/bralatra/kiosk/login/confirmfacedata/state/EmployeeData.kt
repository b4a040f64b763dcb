/*
 * Employee details shown for face confirmation, defaulting to id zero, blank text and no face
 * update.
 */
package com.bralatra.kiosk.login.confirmfacedata.state

import androidx.compose.runtime.Immutable

@Immutable
data class EmployeeData(
    val employeeId: Int = 0,
    val displayName: String = "",
    val designation: String = "",
    val isFaceUpdated: Boolean = false
)
