/*
 * Keeps each employee's kiosk login codes and face embeddings in the local authentication table,
 * and exchanges them with the auth and kiosk-activation APIs. Login codes are read from the local
 * table first, and an API code is cached only when the call succeeds. Face data is first saved
 * locally and later uploaded by updateFacialData, which reads the stored embeddings back and marks
 * the row as uploaded only when the server answers true. Kiosk activation state and its API key
 * live in app preferences, and they change only after a successful activate or deactivate call.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.common.facerecognition.FaceEmbeddingUtils
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.UserNotFound
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.utils.toGMTDate
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.datasource.auth.mapper.createFacialDataRequest
import com.bralatra.xhr.core.datasource.auth.mapper.mapToAuthenticationEntity
import com.bralatra.xhr.core.model.getKioskSettings
import com.bralatra.xhr.core.model.login.data.request.KioskActivationRequest
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.login.domain.FaceMatchingAngle
import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding
import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.network.login.KioskActivationApi
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import javax.inject.Inject

/**
 * Turns DAO rows and safeApiCall results into Resource values, so callers see one result type for
 * both local and network operations.
 */
class KioskLoginRepositoryImpl @Inject constructor(
    private val kioskActivationApi: KioskActivationApi,
    private val authAPi: AuthAPi,
    private val appPreferences: AppPreferences,
    private val authenticationDao: AuthenticationDao,
) : KioskLoginRepository, SafeApiCall {

    /* ---------- LOGIN CODE & REGISTRATION ---------- */
    override suspend fun getLoginCode(employeeId: Int): Resource<String> {
        // A stored code returns at once, with no network call, even if the server would now issue
        // a different one.
        val local = authenticationDao.getLoginCode(employeeId)
        if (local != null) return Resource.Success(local)

        val apiResult = safeApiCall { authAPi.generateEmployeeLoginCode(employeeId) }
        // Only a successful code is stored, with no model name and no face sync pending. A failure
        // is returned unchanged.
        if (apiResult is Resource.Success) {
            authenticationDao.addOrUpdateLoginCodeData(
                AuthenticationEntity(
                    id = employeeId,
                    tenantId = appPreferences.tenantId,
                    modelName = "",
                    loginCode = apiResult.value,
                    isFaceSyncRequired = false
                )
            )
        }
        return apiResult
    }

    override suspend fun getUserByLoginCode(loginCode: String): Resource<Int> {
        // Looks only in the local table, so a code that was never cached on this device comes back
        // as a Failure carrying NullPointerException.
        val employeeId = authenticationDao.getEmployeeIdByLoginCode(loginCode)
        return if (employeeId != null) Resource.Success(employeeId) else Resource.Failure(
            false,
            throwable = NullPointerException()
        )
    }

    override suspend fun registerFacialDataLocally(
        employeeId: Int,
        embeddings: List<List<Float>>,
        localPath: List<String>,
        modelName: String
    ): Resource<Boolean> {
        // The row is tagged with the current tenantId from preferences, so changing tenants later
        // does not change rows already stored.
        val entity = mapToAuthenticationEntity(
            appPreferences.tenantId, employeeId, embeddings, localPath, modelName
        )
        authenticationDao.addOrUpdateFaceData(entity)
        // Always reports success, because the DAO write gives no result to check.
        return Resource.Success(true)
    }

    override suspend fun updateFacialData(
        employeeId: Int,
        faceIds: List<String>,
        locationData: LastLocationDetails,
        addedBy: Int,
    ): Resource<Boolean> {
        // Face ids are written locally before the row is read and before the upload, so they stay
        // saved even if the upload fails.
        authenticationDao.updateFace(
            employeeId = employeeId,
            faceIds = faceIds
        )

        // If the row is missing, this returns UserNotFound, but only after updateFace above has
        // already run.
        val entity = authenticationDao.getAuthDetails(employeeId) ?: return Resource.Failure(
            false,
            throwable = UserNotFound()
        )

        val updateResult = safeApiCall {

            // Building the payload runs inside the safeApiCall block, together with the request.
            val embeddings = FaceEmbeddingUtils.getFormattedEmbeddings(
                straightEmbedding = entity.straightFaceEmbedding,
                leftEmbedding = entity.leftFaceEmbedding,
                rightEmbedding = entity.rightFaceEmbedding
            )

            val request = createFacialDataRequest(
                employeeId = employeeId,
                faceIds = faceIds,
                embeddings = embeddings,
                modelName = entity.modelName,
                locationData = locationData,
                addedBy = addedBy,
                addedDate = getCurrentDate().toGMTDate(),
                kioskInstallationId = appPreferences.kioskDeviceSettings?.getKioskSettings()?.kioskInstallationId.orEmpty(),
            )
            authAPi.updateFacialData(employeeId, request)
        }

        if (updateResult is Resource.Success) {
            // A successful call that answers false is returned as is but not marked uploaded, so
            // the row stays pending.
            if (updateResult.value) {
                authenticationDao.updateFacialDataUpdatedToServer(employeeId)
            }
            return Resource.Success(updateResult.value)
        }
        return updateResult
    }

    /* ---------- USER DATA FETCH ---------- */
    override suspend fun getRegisteredUsers(
        pageNumber: Int,
        count: Int,
        faceMatchingAngle: FaceMatchingAngle
    ): Resource<List<UserFaceEmbedding>> {
        // pageNumber starts at 1. For example, page 3 with count 20 gives offset 40, which skips
        // the first two pages.
        val offset = (pageNumber - 1) * count
        // Any angle value other than Straight or Left is treated as Right.
        val authDetails = when (faceMatchingAngle.value) {
            FaceMatchingAngle.Straight.value -> {
                authenticationDao.getStraightFaceEmbeddings(offset, count)
            }

            FaceMatchingAngle.Left.value -> {
                authenticationDao.getLeftFaceEmbeddings(offset, count)
            }

            else -> {
                authenticationDao.getRightFaceEmbeddings(offset, count)
            }
        }

        // An empty page, such as one past the last stored user, is reported as a Failure rather
        // than as an empty list.
        return if (authDetails.isNullOrEmpty()) {
            Resource.Failure(false, throwable = NullPointerException())
        } else {
            val userFaceEmbeddingDetails = authDetails.map {
                UserFaceEmbedding(
                    id = it.id,
                    embeddings = when (faceMatchingAngle.value) {
                        FaceMatchingAngle.Straight.value -> {
                            // A null embedding here throws. The code relies on each angle-specific
                            // query returning only rows that have that embedding set.
                            it.straightFaceEmbedding!!
                        }

                        FaceMatchingAngle.Left.value -> {
                            it.leftFaceEmbedding!!
                        }

                        else -> {
                            it.rightFaceEmbedding!!
                        }
                    }
                )
            }
            Resource.Success(userFaceEmbeddingDetails)
        }
    }

    override suspend fun updateLastLocation(location: LastLocationDetails) {
        // The result is discarded, so a failed location update is silent.
        safeApiCall { kioskActivationApi.lastAccessLocationKiosk(location) }
    }

    override suspend fun getRegisteredUsersCount(): Int {
        // A null count from the DAO is reported as zero users.
        return authenticationDao.getEmployeeCount() ?: 0
    }

    /* ---------- KIOSK ACTIVATION HELPERS ---------- */
    override suspend fun activateKiosk(request: KioskActivationRequest): Resource<Boolean> {
        return when (val result = safeApiCall { kioskActivationApi.activateKiosk(request) }) {
            is Resource.Success -> {
                // The activation response value is stored as the kiosk API key, and the activated
                // flag is set along with it.
                val apiKey = result.value
                appPreferences.isKioskActivated = true
                appPreferences.kioskApiKey = apiKey
                Resource.Success(true)
            }

            is Resource.Failure -> result
            // Failure and Loading results are passed through, and preferences are left untouched.
            Resource.Loading -> Resource.Loading
        }
    }

    override suspend fun deactivateKiosk(): Resource<Boolean> {
        return when (val result = safeApiCall { kioskActivationApi.deactivateKiosk() }) {
            is Resource.Success -> {
                appPreferences.isKioskActivated = false
                // Clearing the key to an empty string goes with resetting the activated flag, and
                // both happen only on success.
                appPreferences.kioskApiKey = ""
                Resource.Success(true)
            }

            is Resource.Failure -> result
            Resource.Loading -> Resource.Loading
        }
    }
}
