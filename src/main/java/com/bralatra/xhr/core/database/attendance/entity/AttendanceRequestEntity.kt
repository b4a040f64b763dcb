/*
 * Room table of attendance requests, each row tied to a LoginSessionEntity through tenantId.
 * Deleting that login session cascades and removes its requests.
 */
package com.bralatra.xhr.core.database.attendance.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import java.util.Date

@Entity(
    tableName = "AttendanceRequestEntity",
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
/**
 * The default entryId of 0 counts as unset, so SQLite assigns the next id on insert.
 */
data class AttendanceRequestEntity(
    @PrimaryKey(autoGenerate = true)
    val entryId: Long = 0L,
    val tenantId: String,
    val employeeId: Int,
    val createdOrMarkedBy: Int,
    val attendanceDate: Date,
    val isSynced: Boolean,
    val attendanceRequestType: Int,
    val attendanceRequestStatus: Int,
    val attendanceLogSource: Int
)
