/*
 * Holds one employee's role flags, managed group ids, managed groups and roles as an immutable
 * parcelable value that can travel inside a Bundle or Intent; the generated Parcelable code writes
 * and reads the properties in constructor order.
 */
package com.bralatra.xhr.core.model.auth.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class; only isDottedLineManager and
 * isClientManager are nullable, so for them null stays distinct from false.
 */
@Keep
@Parcelize
data class EmployeeRoles(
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
    val roles: List<Role>
) : Parcelable
