/*
 * Holds one employee's record from an HR response. Every property is nullable and defaults to
 * null, so an instance can be built from any subset of values, and callers must handle each field
 * being absent.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class EmployeeDataItem(
    val employeeId: Int? = null,
    val displayName: String? = null,
    val email: String? = null,
    val employeeNumber: String? = null,
    val mobilePhone: String? = null,
    val profileImageURL: String? = null,
    val dateOfBirth: String? = null,
    val department: String? = null,
    val jobtitle: String? = null,
    val secondaryJobTitle: Any? = null,
    val locationName: String? = null,
    val loginCode: String? = null,
    val kioskAuthenticationType: List<Int>? = null,
    val faceIds: List<String>? = null,
    val faceEmbeddings: List<String>? = null,
    val modelName: String? = null,
    val reportingTo: Int? = null,
    val isSelfieClockInEnabled: Boolean? = null,
    val requiredSelfieFrequency: Int? = null,
    val captureSchemeId: Int? = null
)
