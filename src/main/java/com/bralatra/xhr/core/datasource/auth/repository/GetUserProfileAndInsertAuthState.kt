/*
 * Fetches the user profile through safeApiCall and emits the result once, whether it succeeds or
 * fails.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.mapper.toLoginSessionEntity
import com.bralatra.xhr.core.model.auth.response.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AuthRepositoryImpl.getUserProfileAndInsertAuthState(password: String?, userId: String): Flow<Resource<UserProfile>> = flow {
    val profileApiData = safeApiCall { authApi.getUserProfile(userId) }
    if (profileApiData is Resource.Success){
        // A login session is stored only after a successful call with a non-null password, which
        // is passed in as ledgerVersion.
        password?.let { loginSessionDao.insertLoginSession(profileApiData.value.toLoginSessionEntity(ledgerVersion = it)) }

    }
    emit(profileApiData)

}
