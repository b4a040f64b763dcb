/*
 * Carries one employee's details; id is the only non-null property, so every other value may be
 * null.
 */
package com.bralatra.xhr.core.model.shared.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these properties.
 */
@Keep
data class EmployeeDetailsResponse(
    val dateJoined: String?,
    val department: String?,
    val displayName: String?,
    val email: String?,
    val employeeNumber: String?,
    val firstName: String?,
    val id: Int,
    val lastName: String?,
    val location: String?,
    val middleName: String?,
    val primaryJobTitle: String?,
    val profileImageUrl: String?,
    val pushNotificationIdentifier: String?,
    val secondaryJobTitle: String?
)
