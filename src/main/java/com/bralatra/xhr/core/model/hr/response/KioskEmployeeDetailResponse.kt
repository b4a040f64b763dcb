/*
 * Holds one employee's kiosk record: identity, contact and job fields, a login code, the allowed
 * authentication types, and face identifiers with embeddings and a model name.
 */
package com.bralatra.xhr.core.model.hr.response

import androidx.annotation.Keep

@Keep
data class KioskEmployeeDetailResponse(
    val employeeId: Long?,
    val displayName: String?,
    val email: String?,
    val employeeNumber: String?,
    val mobilePhone: String?,
    val profileImageUrl: String?,
    val dateOfBirth: String?,
    val department: String?,
    val jobtitle: String?,
    val secondaryJobTitle: String?,
    val locationName: String?,
    val loginCode: String?,
    val kioskAuthenticationType: List<Long>?,
    val faceIds: List<String>?,
    val faceEmbeddings: List<String>?,
    val modelName: String?,
)
