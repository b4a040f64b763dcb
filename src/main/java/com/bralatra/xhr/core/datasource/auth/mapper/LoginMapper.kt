package com.bralatra.xhr.core.datasource.auth.mapper

import com.bralatra.xhr.core.common.extensions.toFloatArray
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDetailResponse
import com.bralatra.xhr.core.model.login.data.request.FacialDataRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails

/**
 * A missing employeeId becomes 0, and a missing modelName becomes an empty string. Without
 * faceEmbeddings, all three pose fields are null; otherwise each pose is read from the same
 * embeddings. isUpdated is false here, unlike in mapToAuthenticationEntity.
 */
fun KioskEmployeeDetailResponse.asAuthEntity(tenantId: String): AuthenticationEntity {
    return AuthenticationEntity(
        employeeId = employeeId?.toInt() ?: 0,
        tenantId = tenantId,
        faceIds = faceIds,
        faceStraight = faceEmbeddings?.let {
            FaceBitmapUtils.getStraightData(it)
        }?.toFloatArray()?.toList(),
        faceLeft = faceEmbeddings?.let {
            FaceBitmapUtils.getLeftData(it)
        }?.toFloatArray()?.toList(),
        faceRight = faceEmbeddings?.let {
            FaceBitmapUtils.getRightData(it)
        }?.toFloatArray()?.toList(),
        modelName = modelName ?: "",
        loginCode = loginCode,
        isUpdated = false
    )
}

fun createFacialDataRequest(
    employeeId: Int,
    faceIds: List<String>,
    embeddings: List<String>,
    modelName: String,
    locationData: LastLocationDetails,
    addedBy: Int,
    addedDate: String,
    kioskInstallationId: String
): FacialDataRequest {
    return FacialDataRequest(
        employeeId = employeeId,
        faceIds = faceIds,
        faceEmbeddings = embeddings,
        modelName = modelName,
        lastLocationDetails = locationData,
        addedBy = addedBy.toString(),
        addedDate = addedDate,
        kioskInstallationId = kioskInstallationId
    )
}

/**
 * embeddings must hold at least three entries, in straight, left, right order. Fewer than three
 * throws IndexOutOfBoundsException.
 */
fun mapToAuthenticationEntity(
    tenantId: String,
    employeeId: Int,
    embeddings: List<List<Float>>,
    localPath: List<String>,
    modelName: String
) =
    AuthenticationEntity(
        employeeId = employeeId,
        tenantId = tenantId,
        faceStraight = embeddings[0],
        faceLeft = embeddings[1],
        faceRight = embeddings[2],
        modelName = modelName,
        isUpdated = true,
        localPath = localPath
    )
