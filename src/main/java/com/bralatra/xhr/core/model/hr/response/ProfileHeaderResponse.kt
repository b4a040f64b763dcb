/*
 * Holds one employee's profile header as an immutable data class in which every field may be null.
 * Only id has no default and must be passed, even if as null, while all other fields default to
 * null, so an instance can be built from partial data and compared by value.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class, so any lookup by its class or
 * property names still matches after shrinking.
 */
@Keep
data class ProfileHeaderResponse(
    val id: Int?,
    val employeeNumber: String? = null,
    val profileImageUrl: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val gender: Int? = null,
    val mobilePhone: String? = null,
    val invitationStatus: Int? = null,
    val accountStatus: Int? = null,
    val mobileAppLoginStatus: Int? = null,
    val userName: String? = null,
    val employeeUserName: String? = null,
    val locationName: String? = null,
    val jobTitle: String? = null,
    val primaryJobTitle: String? = null,
    val parentDepartmentName: String? = null,
    val departmentName: String? = null,
    val businessUnitName: String? = null,
    val reportingTo: Int? = null,
    val reportingManagerName: String? = null,
    val exitStatus: Int? = null,
    val employmentStatus: Int? = null,
    val isMyReportee: Boolean? = null,
    val isMyDottedLineReportee: Boolean? = null,
    val isInMyGroup: Boolean? = null,
    val isMyInDirectReportee: Boolean? = null,
    val canViewTalentTab: Boolean? = null,
    val employeeAttributes: EmployeeAttributes? = null,
    val isMyManager: Boolean? = null
)
