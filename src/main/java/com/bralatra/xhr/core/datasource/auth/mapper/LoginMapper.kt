/*
 * Builds face-recognition records. It makes a local AuthenticationEntity either from a kiosk
 * employee detail response or from freshly computed embeddings, and it makes a FacialDataRequest
 * for upload. Entities built from the server response are marked as not needing face sync.
 * Entities built from local embeddings are marked as needing it and also keep the local image
 * paths.
 */
package com.bralatra.xhr.core.datasource.auth.mapper

import com.bralatra.xhr.core.common.extensions.toFloatArray
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.leftData
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.rightData
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.straightData
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDetailResponse
import com.bralatra.xhr.core.model.login.data.request.FacialDataRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails

/**
 * A missing employeeId becomes 0, and a missing modelName becomes an empty string. Without
 * faceEmbeddings, all three pose fields are null; otherwise each pose is read from the same
 * embeddings. isFaceSyncRequired is false here, unlike in mapToAuthenticationEntity.
 */
fun KioskEmployeeDetailResponse.asAuthEntity(tenantId: String): AuthenticationEntity {
    return AuthenticationEntity(
        id = employeeId?.toInt() ?: 0,
        tenantId = tenantId,
        faceIds = faceIds,
        straightFaceEmbedding = faceEmbeddings?.let {
            // The pose is taken from faceEmbeddings through the FaceBitmapUtils extension. A null
            // at any step in this chain leaves the field null rather than an empty list.
            it.straightData
        }?.toFloatArray()?.toList(),
        leftFaceEmbedding = faceEmbeddings?.let {
            it.leftData
        }?.toFloatArray()?.toList(),
        rightFaceEmbedding = faceEmbeddings?.let {
            it.rightData
        }?.toFloatArray()?.toList(),
        modelName = modelName ?: "",
        loginCode = loginCode,
        isFaceSyncRequired = false
    )
}

/**
 * Every argument passes through unchanged except addedBy, which is sent as its decimal string, so
 * 42 becomes "42". locationData fills addedLocation, and addedDate fills dateAdded.
 */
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
        addedLocation = locationData,
        addedBy = addedBy.toString(),
        dateAdded = addedDate,
        kioskInstallationId = kioskInstallationId
    )
}

/**
 * embeddings needs at least three lists, in the order straight, left, right. With fewer, indexing
 * throws IndexOutOfBoundsException, and any list past the third is ignored. faceIds and loginCode
 * are not set here, so they keep the entity's defaults.
 */
fun mapToAuthenticationEntity(
    tenantId: String,
    employeeId: Int,
    embeddings: List<List<Float>>,
    localPath: List<String>,
    modelName: String
) =
    AuthenticationEntity(
        id = employeeId,
        tenantId = tenantId,
        straightFaceEmbedding = embeddings[0],
        leftFaceEmbedding = embeddings[1],
        rightFaceEmbedding = embeddings[2],
        modelName = modelName,
        isFaceSyncRequired = true,
        localFacePath = localPath
    )
