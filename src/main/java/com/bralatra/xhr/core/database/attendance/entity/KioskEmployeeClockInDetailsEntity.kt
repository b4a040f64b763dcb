/*
 * Records single kiosk punches per employee in a Room table, each tied to a login session's
 * tenant. Each row keeps the original punch status and time beside optional modified values, plus
 * an optional selfie path or network face attachment, location, and flags for sync and edit state.
 */
package com.bralatra.xhr.core.database.attendance.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import java.util.Date

/**
 * The foreign key requires tenantId to match an existing LoginSessionEntity row. Deleting that
 * session also deletes all of its punches through the cascade.
 */
@Entity(
    tableName = "KioskEmployeeClockInDetails",
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ]

)
/**
 * Leaving entryId at its default of 0 lets Room generate the key on insert.
 */
data class KioskEmployeeClockInDetailsEntity(
    @PrimaryKey(autoGenerate = true) val entryId: Long = 0,
    val tenantId: String,
    val employeeId: Int,
    val createdOrMarkedBy: Int,
    val manualClockType: Int,
    val originalPunchStatus: Int,
    val modifiedPunchStatus: Int?,

    val originalClockTime: Date,
    val modifiedClockTime: Date?,

    val premiseName: String?,
    val attendanceDate: Date,
    val locationDetails: LastLocationDetails?,

    val selfieLocalPath: String?,
    val networkFaceData: Attachment?,

    val isSynced: Boolean,
    val isDeleted: Boolean,
    val isAdded: Boolean,
    val isAdjusted: Boolean,
    val attendanceLogSource: Int
)
