/*
 * Persists, per tenant, an employee's role flags, managed groups and roles as one Room row that
 * lives only as long as the matching login session row. Because tenantId is both the primary key
 * and the foreign key, each session has at most one roles row, and deleting that session row
 * deletes it through the cascade.
 */
package com.bralatra.xhr.core.database.auth.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bralatra.xhr.core.model.auth.response.ManagedGroup
import com.bralatra.xhr.core.model.auth.response.Role
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
@Parcelize
@Entity(
    tableName = "EmployeeRoles",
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
 * Room can store the three list fields only through registered type converters;
 * isDottedLineManager and isClientManager are nullable, so their columns can hold null as well as
 * true or false.
 */
data class EmployeeRolesEntity(
    @PrimaryKey
    var tenantId: String,
    val employeeId: Int,
    val isAccountManager: Boolean,
    val isAttendanceApprover: Boolean,
    val isBusinessUnitHead: Boolean,
    val isDepartmentHead: Boolean,
    val isExpenseClaimApprover: Boolean,
    val isGlobalAdmin: Boolean,
    val isL2Manager: Boolean,
    val isLeaveApprover: Boolean,
    val isLoanApprover: Boolean,
    val isPMSReviewer: Boolean,
    val isProjectManager: Boolean,
    val isReportingManager: Boolean,
    val isShiftBoardManager: Boolean,
    val isTimesheetApprover: Boolean,
    val isDottedLineManager: Boolean?,
    val isClientManager: Boolean?,
    val managedGroupIds: List<Int>,
    val managedGroups: List<ManagedGroup>,
    val roles: List<Role>,
) : Parcelable
