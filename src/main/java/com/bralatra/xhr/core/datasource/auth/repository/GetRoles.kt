/*
 * Streams the tenant's employee roles, emitting the stored copy first and then refreshing from
 * authApi only when the cache check allows it.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.mapper.asEmployeeResponse
import com.bralatra.xhr.core.datasource.auth.mapper.asEmployeeRoleEntity
import com.bralatra.xhr.core.datasource.shouldCallApi
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AuthRepositoryImpl.getRoles(isForceFresh: Boolean): Flow<Resource<EmployeeRoles>> = flow {

    suspend fun getRolesFromApi() = safeApiCall { authApi.getRoles() }

    //Call Api only if ForceFresh is true
    if (isForceFresh) {
        // A forced refresh emits the raw API result without storing it in the DAO or setting the
        // cache key.
        emit(getRolesFromApi())
        return@flow
    }

    val cacheKey = CacheKeys.RolesApiFeature
   val localRoles =  employeeRolesDao.getEmployeeRoles(appPreferences.tenantId)

    // When stored roles exist, a later API failure can be emitted after this success in the same
    // flow.
    if (localRoles != null){
        emit(Resource.Success(localRoles.asEmployeeResponse()))
    }

    //check cache and allow or disallow api hit
    val shouldApiCall =  shouldCallApi(cacheKey,cacheRepository)
    if (!shouldApiCall) return@flow
    val doApiCall  = getRolesFromApi()
    //Insert Cache if success
    if (doApiCall is Resource.Success)  {
        insertEmployeeEntity(doApiCall.value.asEmployeeRoleEntity(tenantId = appPreferences.tenantId))
        // The roles are read back from the DAO so the emitted data matches what was stored; if
        // nothing comes back, nothing is emitted and the cache key stays unset.
        val localRoleAterSuccess = employeeRolesDao.getEmployeeRoles(appPreferences.tenantId) ?: return@flow
        emit(Resource.Success(localRoleAterSuccess.asEmployeeResponse()))
        cacheRepository.insertCacheKeyModules(cacheKey)
    }else{
        //Return failure case
        emit(doApiCall)
    }
}
