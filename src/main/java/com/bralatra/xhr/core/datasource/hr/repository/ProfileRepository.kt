/*
 * Declares profile operations that return Flows. getProfile and profileImage wrap their results in
 * Resource. getProfileHeaderDetails emits a nullable header directly, and getProfile reads from
 * the network only when asked.
 */
package com.bralatra.xhr.core.datasource.hr.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.hr.requests.ProfileImageRequest
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun getProfile(
        id: String, shouldLoadFromNetwork: Boolean = false
    ): Flow<Resource<ProfileHeaderResponse?>>

    fun getProfileHeaderDetails(
        tenantId: String, email: String?
    ): Flow<ProfileHeaderResponse?>

    fun profileImage(
        profileImageRequest: ProfileImageRequest, employeeId: String?
    ): Flow<Resource<Any>>
}
