/*
 * Stores one kiosk shift and week-off item in the local database as an entity.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import com.bralatra.xhr.core.datasource.attendance.mapper.mapToShiftWeekOffEntity
import com.bralatra.xhr.core.model.attendance.response.KioskShiftAndWeekOffItem

suspend fun AttendanceDetailsRepositoryImpl.insertShiftAndWeekOff(
    item: KioskShiftAndWeekOffItem
) {
    // The entity gets the tenant id currently held in appPreferences plus the item's own employee
    // id.
    kioskShiftAndWeekOffDao.insertKioskShiftAndWeekOff(
        item.mapToShiftWeekOffEntity(
            appPreferences.tenantId,
            item.employeeId
        )
    )
}
