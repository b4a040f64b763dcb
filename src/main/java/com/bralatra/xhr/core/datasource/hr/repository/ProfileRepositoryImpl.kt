/*
 * Serves profile data by combining a local database cache with the remote profile API. getProfile
 * emits any cached header first, then calls the API through safeApiCall unless a cache hit was
 * found and no network load was asked for. On success it replaces the stored row and emits the
 * re-read result, and any other Resource passes through unchanged. Header details can also be
 * observed directly from the DAO, and profile images are sent to one of two endpoints.
 */
package com.bralatra.xhr.core.datasource.hr.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.hr.mapper.asProfileHeaderResponse
import com.bralatra.xhr.core.datasource.hr.mapper.asprofileEntity
import com.bralatra.xhr.core.model.hr.requests.ProfileImageRequest
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.network.hr.ProfileAllApi
import com.bralatra.xhr.core.database.hr.dao.ProfileDao
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ProfileRepositoryImpl @Inject constructor(
    private val profileJobapi: ProfileAllApi,
    private val profileDao: ProfileDao,
    private val appPreferences: AppPreferences
) : SafeApiCall, ProfileRepository {
    override fun getProfile(
        id: String,
        shouldLoadFromNetwork: Boolean
    ): Flow<Resource<ProfileHeaderResponse?>> {
        return flow {
            // A non-numeric id makes toInt throw NumberFormatException here, before anything is
            // emitted.
            val cachedProfile = profileDao.getProfileHeaderDetails(id.toInt())
                ?.asProfileHeaderResponse()

            // Emit cached data if available
            cachedProfile?.let { emit(Resource.Success(it)) }
            // Only a cache hit can skip the network. With shouldLoadFromNetwork false and nothing
            // cached, the fetch still runs.
            if (!shouldLoadFromNetwork && cachedProfile != null) return@flow

            // The collector receives the loading state only when nothing was cached
            val shouldFetch = cachedProfile == null
            when (val response = safeApiCall(this, shouldFetch) {
                profileJobapi.getProfileData(id)
            }) {
                is Resource.Success -> {
                    // Save new data and emit it
                    profileDao.deleteByTenantId(id.toInt())
                    profileDao.insert(response.value.asprofileEntity(tenantid = appPreferences.tenantId))
                    // The emitted value is read back from the DAO and mapped from the stored row,
                    // not taken from the response directly.
                    val updatedProfile = profileDao.getProfileHeaderDetails(id.toInt())
                        ?.asProfileHeaderResponse()
                    emit(Resource.Success(updatedProfile))
                }

                else -> emit(response)
            }
        }
    }

    override fun getProfileHeaderDetails(
        tenantId: String,
        email: String?
    ): Flow<ProfileHeaderResponse?> {
        return profileDao.getProfileHeaderDetails(tenantId, email)
            .map { it?.asProfileHeaderResponse() }
    }

    override fun profileImage(
        profileImageRequest: ProfileImageRequest,
        employeeId: String?
    ): Flow<Resource<Unit>> = flow {
        val response = safeApiCall {
            // A null employeeId targets the caller's own profile endpoint. Otherwise the
            // employee-specific endpoint is used.
            if (employeeId == null) {
                profileJobapi.profileImage(profileImageRequest = profileImageRequest)
            } else {
                profileJobapi.employeeProfileImage(
                    employeeId = employeeId,
                    profileImageRequest = profileImageRequest
                )
            }
        }
        // Exactly one Resource is emitted, whatever safeApiCall returns.
        emit(response)
    }
}
