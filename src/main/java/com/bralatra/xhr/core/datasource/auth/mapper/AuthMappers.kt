/*
 * Converts authentication data between database entities and response models in both directions.
 * Role flags, managed groups and roles are copied field by field between EmployeeRolesEntity and
 * EmployeeRoles. Only the entity side carries tenantId, so the caller supplies it when converting
 * to the entity. Login sessions go from a UserProfile plus an auth state into a
 * LoginSessionEntity, and from that entity back to a LoginSession.
 */
package com.bralatra.xhr.core.datasource.auth.mapper

import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.auth.response.LoginSession
import com.bralatra.xhr.core.model.auth.response.UserProfile

/**
 * tenantId is not carried into EmployeeRoles, so converting back with asEmployeeRoleEntity needs
 * it passed in again.
 */
fun EmployeeRolesEntity.asEmployeeResponse(): EmployeeRoles {
    return EmployeeRoles(
        employeeId = employeeId,
        isAccountManager = isAccountManager,
        isAttendanceApprover = isAttendanceApprover,
        isBusinessUnitHead = isBusinessUnitHead,
        isDepartmentHead = isDepartmentHead,
        isExpenseClaimApprover = isExpenseClaimApprover,
        isGlobalAdmin = isGlobalAdmin,
        isL2Manager = isL2Manager,
        isLeaveApprover = isLeaveApprover,
        isLoanApprover = isLoanApprover,
        isPMSReviewer = isPMSReviewer,
        isProjectManager = isProjectManager,
        isReportingManager = isReportingManager,
        isShiftBoardManager = isShiftBoardManager,
        isTimesheetApprover = isTimesheetApprover,
        isDottedLineManager = isDottedLineManager,
        isClientManager = isClientManager,
        managedGroupIds = managedGroupIds,
        managedGroups = managedGroups,
        roles = roles
    )
}

/**
 * tenantId comes from the parameter, and every other field is copied unchanged. A round trip
 * through asEmployeeResponse therefore keeps all fields except tenantId, which the caller must
 * supply.
 */
fun EmployeeRoles.asEmployeeRoleEntity(tenantId: String): EmployeeRolesEntity {
    return EmployeeRolesEntity(
        tenantId = tenantId,
        employeeId = employeeId,
        isAccountManager = isAccountManager,
        isAttendanceApprover = isAttendanceApprover,
        isBusinessUnitHead = isBusinessUnitHead,
        isDepartmentHead = isDepartmentHead,
        isExpenseClaimApprover = isExpenseClaimApprover,
        isGlobalAdmin = isGlobalAdmin,
        isL2Manager = isL2Manager,
        isLeaveApprover = isLeaveApprover,
        isLoanApprover = isLoanApprover,
        isPMSReviewer = isPMSReviewer,
        isProjectManager = isProjectManager,
        isReportingManager = isReportingManager,
        isShiftBoardManager = isShiftBoardManager,
        isTimesheetApprover = isTimesheetApprover,
        isDottedLineManager = isDottedLineManager,
        isClientManager = isClientManager,
        managedGroupIds = managedGroupIds,
        managedGroups = managedGroups,
        roles = roles
    )
}

/**
 * tenantId, name and sub are passed by position, so they rely on the LoginSession constructor's
 * parameter order. The entity stores no display name or profile URL, so both are set to empty
 * strings.
 */
fun LoginSessionEntity.asLoginSession(): LoginSession {
    return LoginSession(
        tenantId,
        authState = authState,
        email = email,
        subDomain = subDomain,
        name,
        sub,
        displayName = "",
        profileUrl = ""
    )
}

/**
 * The profile fields tenantid, subdomain and username feed tenantId, subDomain and name. authState
 * is not part of UserProfile and must come from the caller.
 */
fun UserProfile.toLoginSessionEntity(authState: String) = LoginSessionEntity(
    tenantId = tenantid,
    authState = authState,
    email = email,
    subDomain = subdomain,
    name = username,
    sub = sub
)
