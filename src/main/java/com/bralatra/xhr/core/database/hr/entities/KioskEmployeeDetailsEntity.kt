/*
 * Room table that records, for each employee, which kiosk capture scheme applies, removed when the
 * tenant's session row is deleted.
 */
package com.bralatra.xhr.core.database.hr.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity

@Keep
@Entity(
    tableName = "KioskEmployeeDetails",
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class KioskEmployeeDetailsEntity(
    @PrimaryKey val employeeId: Int,
    @ColumnInfo(index = true)
    val tenantId: String,
    val captureSchemeId: Int
)
