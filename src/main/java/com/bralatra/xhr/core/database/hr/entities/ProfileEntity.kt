/*
 * Room table "ProfileHeader" holds an employee's profile as one row per id, linked to its login
 * session through tenantId. Every column is nullable and has an empty or zero default, so a row
 * can be built from partial data.
 */
package com.bralatra.xhr.core.database.hr.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.model.hr.response.EmployeeAttributes

/**
 * Deleting the LoginSessionEntity row whose tenantId matches also deletes these profile rows
 * through the cascade. The index on tenantId lets Room check the foreign key without scanning the
 * whole table.
 */
@Keep
@Entity(
    tableName = "ProfileHeader",
    foreignKeys = [
        ForeignKey(
            entity = LoginSessionEntity::class,
            parentColumns = ["tenantId"],
            childColumns = ["tenantId"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * Room can only store employeeAttributes through a type converter for EmployeeAttributes, because
 * it is not a column type Room supports directly.
 */
data class ProfileEntity(
    @PrimaryKey
    val id: Int?,

    @ColumnInfo(index = true)
    val tenantId: String? = "",

    val employeeNumber: String? = "",
    val profileImageUrl: String? = "",
    val displayName: String? = "",
    val email: String? = "",
    val gender: Int? = 0,
    val mobilePhone: String? = "",
    val invitationStatus: Int? = 0,
    val accountStatus: Int? = 0,
    val mobileAppLoginStatus: Int? = 0,
    val userName: String? = "",
    val employeeUserName: String? = "",
    val locationName: String? = "",
    val jobTitle: String? = "",
    val primaryJobTitle: String? = "",
    val parentDepartmentName: String? = "",
    val departmentName: String? = "",
    val businessUnitName: String? = "",
    val reportingTo: Int? = 0,
    val reportingManagerName: String? = "",
    val exitStatus: Int? = 0,
    val employmentStatus: Int? = 0,
    val isMyReportee: Boolean? = false,
    val isMyDottedLineReportee: Boolean? = false,
    val isInMyGroup: Boolean? = false,
    val isMyInDirectReportee: Boolean? = false,
    val canViewTalentTab: Boolean? = false,
    val employeeAttributes: EmployeeAttributes? = null,
    val isMyManager: Boolean? = false,
)
