package com.bralatra.xhr.core.model.shared.enums

/**
 * value is the privilege name listed in a role's privileges.
 */
enum class KioskPrivilege(val value: String) {
    ManageKiosk("ManageKiosk"),
    PushAttendanceLogs("PushAttendanceLogs"),
    ManageFacialData("ManageFacialData"),
    ManageEmployeeLoginCode("ManageEmployeeLoginCode")
}
