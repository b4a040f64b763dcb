/*
 * Works out which kiosk features an authenticated employee may use, from role details fetched
 * through the auth repository. The main path is getAllRolesAndPrivilege: it fetches the role
 * details once, then computes each flag through private helpers. In those helpers, global admin
 * status or the ManageKiosk privilege grants most rights, and every privilege test goes through
 * the same case-insensitive check. The people-tab flag also reads kiosk device settings and can
 * fall back to reportee count plus the attendance capture scheme. The other public methods pass
 * straight through to repositories.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import com.bralatra.xhr.core.model.auth.response.EmployeeRoleDetails
import com.bralatra.xhr.core.model.auth.response.KioskEmployeeRolesAndPrivilegeResponse
import com.bralatra.xhr.core.model.hr.domain.RolesAndPrivilegeData
import com.bralatra.xhr.core.model.shared.enums.KioskPrivilege
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KioskRolesAndPrivilegeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val employeeDirectoryRepository: EmployeeDirectoryRepository,
    private val attendanceRepository: AttendanceRepository,
    private val sharedRepository: SharedRepository
) {

    /**
     * Access rests only on the repository's reporting check for these two ids, with the
     * authenticated employee passed first.
     */
    suspend fun canSeeAttendanceLogs(authenticatedEmployeeId: Int, employeeId: Int): Boolean =
        employeeDirectoryRepository.isReportingTo(authenticatedEmployeeId, employeeId)

    suspend fun getAllKioskRolesAndPrivilege(
        pageIndex: Int,
        pageSize: Int
    ): Resource<KioskEmployeeRolesAndPrivilegeResponse> =
        authRepository.getAllRolesAndPrivilege(pageIndex, pageSize)

    suspend fun getAllRolesAndPrivilege(
        authenticatedEmployeeId: Int,
        forceApiCall: Boolean
    ): RolesAndPrivilegeData {
        val result = authRepository.getRolesAndPrivilege(authenticatedEmployeeId, forceApiCall)

        if (result !is Resource.Success) {
            // Any result other than Resource.Success yields RolesAndPrivilegeData with its
            // defaults, so the caller never sees the failure as an error.
            return RolesAndPrivilegeData()
        }

        val data = result.value
        // Only global admins manage everything, while ManageKiosk alone is enough for local
        // management.
        val canManageAll = data.isGlobalAdmin
        val canManageLocal = data.isGlobalAdmin || hasPrivilege(data, KioskPrivilege.ManageKiosk.value)
        val canSeePeople = canSeePeopleTab(data, authenticatedEmployeeId)
        val canFacial = canManageFacialData(data)
        val canLoginCode = canManageEmployeeLoginCode(data)
        // A role whose privilege matches PushAttendanceLogs, ignoring case, is enough even without
        // ManageKiosk.
        val canPushLogs = data.isGlobalAdmin ||
            hasPrivilege(data, KioskPrivilege.PushAttendanceLogs.value) ||
            hasPrivilege(data, KioskPrivilege.ManageKiosk.value)
        val canAdjust = data.isGlobalAdmin ||
            hasPrivilege(data, KioskPrivilege.ManageKiosk.value)

        // Arguments are passed by position, so their order must follow the parameter order of
        // RolesAndPrivilegeData.
        return RolesAndPrivilegeData(
            canManageAll,
            canManageLocal,
            canSeePeople,
            canFacial,
            canLoginCode,
            canPushLogs,
            canAdjust
        )
    }

    // True when the employee has reportees and the capture scheme allows adjustment or regularisation
    private suspend fun canDoAdjustmentOrRegularisationToReportee(authenticatedEmployeeId: Int): Boolean {
        // The count is fetched before the schema, so it is requested even when the schema lookup
        // then fails.
        val reporteeCount = employeeDirectoryRepository.getReportsCount(authenticatedEmployeeId)
        val hasReports = reporteeCount > 0

        return when (val schemaResult = attendanceRepository.getCaptureSchema(authenticatedEmployeeId)) {
            is Resource.Success -> {
                val schemaValue = schemaResult.value
                (schemaValue.canAllowAdjustment || schemaValue.canAllowRegularisation) && hasReports
            }
            else -> false
        }
    }

    private suspend fun canSeePeopleTab(data: EmployeeRoleDetails, authenticatedEmployeeId: Int): Boolean {
        // Settings are fetched with false on every call, before any branch runs, even when the
        // employee is a global admin.
        val deviceSettingsResult = sharedRepository.getKioskDeviceSettings(false)
        // Branches are tried in order and the first true wins, so the reportee and schema lookups
        // run only when no privilege-based branch applies.
        return when {
            data.isGlobalAdmin -> true
            hasPrivilege(data, KioskPrivilege.ManageKiosk.value) -> true
            canManageEmployeeLoginCode(data) -> true
            // Facial-data rights open the tab only if settings loaded and face is enabled; a null
            // settings value counts as disabled.
            canManageFacialData(data) &&
                deviceSettingsResult is Resource.Success &&
                deviceSettingsResult.value?.isFaceEnabled == true -> true
            else -> canDoAdjustmentOrRegularisationToReportee(authenticatedEmployeeId)
        }
    }

    private fun canManageFacialData(data: EmployeeRoleDetails): Boolean {
        return data.isGlobalAdmin ||
            hasPrivilege(data, KioskPrivilege.ManageFacialData.value) ||
            hasPrivilege(data, KioskPrivilege.ManageKiosk.value)
    }

    private fun canManageEmployeeLoginCode(data: EmployeeRoleDetails): Boolean {
        return data.isGlobalAdmin ||
            hasPrivilege(data, KioskPrivilege.ManageEmployeeLoginCode.value) ||
            hasPrivilege(data, KioskPrivilege.ManageKiosk.value)
    }

    // Case-insensitive match against the privileges of any of the user's roles
    private fun hasPrivilege(data: EmployeeRoleDetails, privilege: String): Boolean {
        // An employee with no roles, or roles with empty privilege lists, gets false.
        return data.userRoles.any { role ->
            role.privileges.any { p -> p.equals(privilege, ignoreCase = true) }
        }
    }
}
