/*
 * Converts network response models for kiosk employees and capture schemes into database entities,
 * stamping each entity with the tenant id passed in by the caller rather than one read from the
 * response. Employee data is split across three entities: EmployeeEntity for directory fields,
 * KioskEmployeeDetailsEntity for the capture scheme link, and AuthenticationEntity for face
 * embeddings and the login code. Null inputs are mostly replaced by 0 or an empty string rather
 * than kept as null, so later code cannot tell a missing value from a real zero or blank.
 */
package com.bralatra.xhr.core.datasource.hr.mapper

import com.bralatra.xhr.core.common.extensions.toFloatArray
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.leftData
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.rightData
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.straightData
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import com.bralatra.xhr.core.model.hr.response.EmployeeDataItem
import com.bralatra.xhr.core.model.hr.response.KioskCaptureScheme
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDetailResponse
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse

/**
 * A null employeeId becomes id 0, so several employees without ids map to the same id.
 * employmentStatus is always written as null, and the unnamed false fills, by position, the
 * parameter that follows location.
 */
fun KioskEmployeeDetailResponse.asEmpEntity(tenantId:String): EmployeeEntity {
    return EmployeeEntity(
        id = employeeId?.toInt() ?: 0,
        tenantId = tenantId,
        displayName = displayName?: "",
        email = email ?: "",
        employeeNumber = employeeNumber ?: "",
        mobilePhone = mobilePhone ?: "",
        employmentStatus = null,
        jobTitle = jobtitle ?: "",
        department = department ?: "",
        location = locationName ?: "",
        false,
        profileImageUrl = profileImageUrl ?: "",
    )
}

/**
 * Same defaults as above, plus reportingTo. The capture scheme is not stored here; it is kept per
 * tenant through asEmpDetailsEntity.
 */
fun EmployeeDataItem.asEmpEntity(tenantId:String): EmployeeEntity {
    return EmployeeEntity(
        id = employeeId ?: 0,
        tenantId = tenantId,
        displayName = displayName?: "",
        email = email ?: "",
        employeeNumber = employeeNumber ?: "",
        mobilePhone = mobilePhone ?: "",
        employmentStatus = null,
        jobTitle = jobtitle ?: "",
        department = department ?: "",
        location = locationName ?: "",
        false,
        profileImageUrl = profileImageURL ?: "",
        reportingTo = reportingTo,
    )
}

/**
 * Keeps only the link from employee to capture scheme, and a null captureSchemeId is stored as 0;
 * for example, an item with employeeId 12 and no scheme gives (12, tenantId, 0).
 */
fun EmployeeDataItem.asEmpDetailsEntity(tenantId:String): KioskEmployeeDetailsEntity {
    return KioskEmployeeDetailsEntity(
        employeeId = employeeId ?: 0,
        tenantId = tenantId,
        captureSchemeId = captureSchemeId?:0,
    )
}

/**
 * Splits one faceEmbeddings payload into straight, left and right vectors.
 */
fun EmployeeDataItem.asAuthEntity(tenantId: String): AuthenticationEntity {
    // Only modelName gets a default here; faceIds and loginCode are copied through as they arrive.
    val modelName= this.modelName?:""
    val straightEmbedding = this.faceEmbeddings.straightData.toFloatArray()
    val leftEmbedding = this.faceEmbeddings.leftData.toFloatArray()
    val rightEmbedding = this.faceEmbeddings.rightData.toFloatArray()

    // Each float array is turned into a list for the entity, and a null employeeId again falls
    // back to 0.
    return AuthenticationEntity(
        id = this.employeeId ?: 0,
        tenantId = tenantId,
        faceIds = this.faceIds,
        straightFaceEmbedding =straightEmbedding.toList(),
        leftFaceEmbedding = leftEmbedding.toList(),
        rightFaceEmbedding = rightEmbedding.toList(),
        modelName = modelName,
        loginCode = this.loginCode,
    )
}

fun KioskCaptureScheme.asKioskCaptureSchemeEntity(tenantId: String): KioskCaptureSchemeEntity {
        return KioskCaptureSchemeEntity(
            id = this.id,
            tenantId = tenantId,
            name = this.name,
            configuration = this.configuration,
        )

}

/**
 * This response carries no name, so the name is stored blank and the entire response object
 * becomes the configuration. The KioskCaptureScheme mapper above instead copies its own name and
 * configuration fields.
 */
fun CapturesSchemeResponse.asKioskCaptureSchemeEntity(tenantId: String): KioskCaptureSchemeEntity {
    return KioskCaptureSchemeEntity(
        id = this.id,
        tenantId = tenantId,
        name = "",
        configuration = this,
    )

}
