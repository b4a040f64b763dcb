/*
 * Declares the suspend operations behind kiosk face login: turning a login code into an Int and an
 * employee id into its login code, paging registered face embeddings, saving or updating facial
 * data, reporting location and activating or deactivating the kiosk. Most results come wrapped in
 * Resource, but updateLastLocation returns nothing and getRegisteredUsersCount returns a bare Int.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.login.data.request.KioskActivationRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.login.domain.FaceMatchingAngle
import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding

interface KioskLoginRepository {
    suspend fun getUserByLoginCode(loginCode: String): Resource<Int>
    suspend fun getLoginCode(employeeId: Int): Resource<String>
    /**
     * Returns one page of registered users' embeddings for the given face angle, selected by
     * pageNumber and count.
     */
    suspend fun getRegisteredUsers(pageNumber: Int, count: Int,faceMatchingAngle: FaceMatchingAngle): Resource<List<UserFaceEmbedding>>
    suspend fun updateLastLocation(lastLocationDetails: LastLocationDetails)
    suspend fun getRegisteredUsersCount(): Int
    suspend fun registerFacialDataLocally(
        employeeId: Int,
        embeddings: List<List<Float>>,
        localPath: List<String>,
        modelName: String
    ): Resource<Boolean>

    suspend fun activateKiosk(request: KioskActivationRequest): Resource<Boolean>
    suspend fun updateFacialData(
        employeeId: Int,
        faceIds: List<String>,
        locationData: LastLocationDetails,
        addedBy: Int
    ): Resource<Boolean>

    suspend fun deactivateKiosk(): Resource<Boolean>
}
