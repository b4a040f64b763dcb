/*
 * Carries one employee's profile fields with optional face identifiers and local face file paths.
 */
package com.bralatra.xhr.core.database.hr.querymodel

data class EmployeeDetailsAndFaceData(
    val id: Int,
    val displayName: String,
    val employeeNumber: String,
    val jobTitle: String,
    val hidePublicProfile: Boolean,
    val faceIds: List<String>?,
    val localFacePath: List<String>?,
    val isFaceDataAdded : Boolean
)
