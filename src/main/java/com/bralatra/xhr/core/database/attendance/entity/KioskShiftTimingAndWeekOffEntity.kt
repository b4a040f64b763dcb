/*
 * Holds one Room row per tenant, employee and date in the KioskShiftTimingAndWeekOff table, with
 * nullable shift and slot start and end times plus integer day and shift type codes.
 */
package com.bralatra.xhr.core.database.attendance.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import java.util.Date

@Keep
@Entity(
    tableName = "KioskShiftTimingAndWeekOff",
    primaryKeys = ["tenantId", "employeeId", "date"],
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = arrayOf("tenantId"),
            childColumns = arrayOf("tenantId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class KioskShiftTimingAndWeekOffEntity(
    val tenantId: String,
    val employeeId: Int,
    val date: Date,
    val shiftStartTime: Date?,
    val shiftEndTime: Date?,
    val shiftSlotStartTime: Date?,
    val shiftSlotEndTime: Date?,
    val dayType: Int?,
    val shiftType: Int?
)
