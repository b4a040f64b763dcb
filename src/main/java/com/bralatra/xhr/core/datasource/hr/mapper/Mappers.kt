package com.bralatra.xhr.core.datasource.hr.mapper

import com.bralatra.xhr.core.common.extensions.toFloatArray
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import com.bralatra.xhr.core.model.hr.response.EmployeeDataItem
import com.bralatra.xhr.core.model.hr.response.KioskCaptureScheme
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDetailResponse
import com.bralatra.xhr.core.model.me.response.CapturesSchemeResponse

/**
 * Null text fields become empty strings and a null id becomes 0, so several rows without an id
 * would all share employeeId 0.
 */
fun KioskEmployeeDetailResponse.asEmpEntity(tenantId:String): EmployeeEntity {
    // The unnamed false must stay at its own parameter position. Kotlin accepts a positional
    // argument among named ones only there, so reordering the named arguments around it will not
    // compile.
    return EmployeeEntity(
        employeeId = employeeId?.toInt() ?: 0,
        tenantId = tenantId,
        name = displayName?: "",
        email = email ?: "",
        employeeNumber = employeeNumber ?: "",
        mobilePhone = mobilePhone ?: "",
        captureSchemeId = 0,
        jobTitle = jobtitle ?: "",
        department = department ?: "",
        locationName = locationName ?: "",
        false,
        profileImageUrl = profileImageUrl ?: "",
    )
}

/**
 * Same defaults as above, plus reportingTo. captureSchemeId is always 0 here; the real scheme is
 * kept per tenant through asEmpDetailsEntity.
 */
fun EmployeeDataItem.asEmpEntity(tenantId:String): EmployeeEntity {
    return EmployeeEntity(
        employeeId = employeeId ?: 0,
        tenantId = tenantId,
        name = displayName?: "",
        email = email ?: "",
        employeeNumber = employeeNumber ?: "",
        mobilePhone = mobilePhone ?: "",
        captureSchemeId = 0,
        jobTitle = jobtitle ?: "",
        department = department ?: "",
        locationName = locationName ?: "",
        false,
        profileImageUrl = profileImageURL ?: "",
        reportingTo = reportingTo,
    )
}

fun EmployeeDataItem.asEmpDetailsEntity(tenantId:String): KioskEmployeeDetailsEntity {
    return KioskEmployeeDetailsEntity(
        employeeId = employeeId ?: 0,
        tenantId = tenantId,
        captureSchemeId = captureSchemeId?:0,
    )
}

/**
 * Splits one faceEmbeddings payload into straight, left and right vectors. Entity columns do not
 * match the source names: employeeNumber receives faceIds, embeddings_gl the model name and name
 * the loginCode, so readers must use the same pairing.
 */
fun EmployeeDataItem.asAuthEntity(tenantId: String): AuthenticationEntity {
    val modelName= this.modelName?:""
    val normalized = FaceBitmapUtils.getStraightData(this.faceEmbeddings).toFloatArray()
    val normalizedLEFt = FaceBitmapUtils.getLeftData(this.faceEmbeddings).toFloatArray()
    val normalizedRight = FaceBitmapUtils.getRightData(this.faceEmbeddings).toFloatArray()

    return AuthenticationEntity(
        employeeId = this.employeeId ?: 0,
        tenantId = tenantId,
        employeeNumber = this.faceIds,
        faceEmbeddings =normalized.toList(),
        embeddings_left = normalizedLEFt.toList(),
        embeddings_right = normalizedRight.toList(),
        embeddings_gl = modelName,
        name = this.loginCode,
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
 * Stores the whole response as the configuration with an empty name, unlike the KioskCaptureScheme
 * mapping, which keeps both.
 */
fun CapturesSchemeResponse.asKioskCaptureSchemeEntity(tenantId: String): KioskCaptureSchemeEntity {
    return KioskCaptureSchemeEntity(
        id = this.id,
        tenantId = tenantId,
        name = "",
        configuration = this,
    )

}
