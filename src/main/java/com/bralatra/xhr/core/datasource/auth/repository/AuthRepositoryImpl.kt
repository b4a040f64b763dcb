/*
 * Pairs remote calls made through safeApiCall with Room tables and app preferences, keyed by the
 * current tenant id. Most reads follow a cache-then-network pattern: a stored row is emitted or
 * returned first, a remote result is written to its DAO, and the value is read back from the
 * database so callers see what was stored. Login sessions share one table, and the tenantId
 * preference selects the current one, so getUserProfileAndInsertAuthState must run before the
 * tenant-scoped reads and updates reach the new user's data. Token revocation, logout, trace and
 * device info calls go straight to the network and write no local state.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import android.net.Uri

import androidx.annotation.WorkerThread
import androidx.room.withTransaction

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.utils.ExpectedDataNotFound
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao
import com.bralatra.xhr.core.database.hr.dao.ProfileDao
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity
import com.bralatra.xhr.core.datasource.auth.mapper.asEmployeeResponse
import com.bralatra.xhr.core.datasource.auth.mapper.asEmployeeRoleEntity
import com.bralatra.xhr.core.datasource.auth.mapper.asLoginSession
import com.bralatra.xhr.core.datasource.auth.mapper.toLoginSessionEntity
import com.bralatra.xhr.core.datasource.hr.mapper.asProfileHeaderResponse
import com.bralatra.xhr.core.datasource.hr.mapper.asprofileEntity
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.auth.response.EmployeeRoleDetails
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.auth.response.KioskEmployeeRolesAndPrivilegeResponse
import com.bralatra.xhr.core.model.auth.response.LoginSession
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.device.request.LogOutRequestBody
import com.bralatra.xhr.core.model.hr.response.DeviceInfo
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.network.AuthAPi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

/**
 * Tenant-scoped reads and writes read appPreferences.tenantId at the moment of each call, not at
 * construction, so they follow the preference as soon as it is reassigned.
 */
class AuthRepositoryImpl @Inject constructor(
    private val employeeRolesDao: EmployeeRolesDao,
    private val loginSessionDao: LoginSessionDao,
    private val kioskEmployeeRolesAndPrivilegeDao: KioskEmployeeRolesAndPrivilegeDao,
    private val database: AppDatabase,
    private val api: AuthAPi,
    private val profileDao: ProfileDao,
    private val appPreferences: AppPreferences,
    private val repository: CacheRepository,
    private val buildConfigDetails: BuildConfigDetails,
) : SafeApiCall, AuthRepository {

    /**
     * Writes through insertEmployeeEntity, so the insert runs on the IO dispatcher, the same path
     * getRoles uses after a successful fetch.
     */
    override suspend fun updateUserRoles(roles: EmployeeRoles) {
        insertEmployeeEntity(roles.asEmployeeRoleEntity(tenantId = appPreferences.tenantId))
    }

    /**
     * Cold flow that emits at most two Success values: the cached roles, then the refreshed ones.
     * API failures are never emitted, so with no cached row and a failed call the flow completes
     * without emitting anything.
     */
    override fun getRoles(forceNetworkCall: Boolean): Flow<Resource<EmployeeRoles>> {
        return flow {
            var employeeRoleResource =
                employeeRolesDao.getEmployeeRoles(tenantId = appPreferences.tenantId)
            if (employeeRoleResource != null)
                emit(Resource.Success(employeeRoleResource.asEmployeeResponse()))

            val roleResponse =
                safeApiCall { api.getRoles() }
            if (roleResponse is Resource.Success) {
                insertEmployeeEntity(roleResponse.value.asEmployeeRoleEntity(tenantId =  appPreferences.tenantId))
                // Re-read after insert so the emitted value is exactly what Room stored. Nothing is
                // emitted if the row is not found.
                employeeRoleResource =
                    employeeRolesDao.getEmployeeRoles(tenantId = appPreferences.tenantId)
                val resource = employeeRoleResource?.asEmployeeResponse()
                resource?.let { emit(Resource.Success(it)) }
            }
        }
    }


    /**
     * Runs the DAO insert on Dispatchers.IO, whatever dispatcher the caller is on.
     */
    @WorkerThread
    suspend fun insertEmployeeEntity(employeeRolesEntity: EmployeeRolesEntity) =
        withContext(Dispatchers.IO) {
            employeeRolesDao.insert(employeeRolesEntity)
        }


    /**
     * Fetches one page of roles and privileges and caches each item under the current tenant. The
     * server Resource is returned unchanged, whether it is a success or a failure, so the caller
     * gets the network result rather than the stored rows.
     */
    suspend fun getRolesAndApiFromServer(
        pageIndex: Int,
        pageSize: Int,
        employeeId: Int?
    ): Resource<KioskEmployeeRolesAndPrivilegeResponse> {
        val roleResponse =
            safeApiCall { api.getAllRoles(pageIndex = pageIndex, pageSize = pageSize, employeeId = employeeId) }
        if (roleResponse is Resource.Success) {
            // Each item's id becomes employeeId, the key that getRolesAndPrivilege later reads by.
            val list =
                roleResponse.value.items.map {
                    KioskEmployeeRolesAndPrivilegeEntity(
                        tenantId = appPreferences.tenantId,
                        employeeId = it.id,
                        isGlobalAdmin = it.isGlobalAdmin,
                        userRoles = it.userRoles
                    )
                }

            kioskEmployeeRolesAndPrivilegeDao.insertRoles(
                list
            )
        }
        return roleResponse
    }

    override suspend fun getAllRolesAndPrivilege(
        pageIndex: Int,
        pageSize: Int
    ): Resource<KioskEmployeeRolesAndPrivilegeResponse> {
        // Passes null for employeeId, while getRolesAndPrivilege sends a concrete id with its own
        // copy of this request.
        return getRolesAndApiFromServer(pageIndex, pageSize, null)
    }

    /**
     * Refreshes from the network only when a connection is available and forceApiCall is true,
     * then always answers from the database. For example, offline with forceApiCall true, it skips
     * the call and returns the stored row if there is one. A failed API call is discarded, and the
     * method falls back to the stored row in the same way.
     */
    override suspend fun getRolesAndPrivilege(
        employeeId: Int,
        forceApiCall: Boolean
    ): Resource<EmployeeRoleDetails> {
        if (InternetConnection.isInternetAvailable() && forceApiCall) {
            val roleResponse =
                safeApiCall { api.getAllRoles(1, 1, employeeId) }
            if (roleResponse is Resource.Success) {
                val list =
                    roleResponse.value.items.map {
                        KioskEmployeeRolesAndPrivilegeEntity(
                            tenantId = appPreferences.tenantId,
                            employeeId = it.id,
                            isGlobalAdmin = it.isGlobalAdmin,
                            userRoles = it.userRoles
                        )
                    }

                kioskEmployeeRolesAndPrivilegeDao.insertRoles(
                    list
                )
            }
        }
        // Only employeeId is passed to this lookup, not the tenant id.
        val dbResponse = kioskEmployeeRolesAndPrivilegeDao.getEmployeeRolesAndPrivilege(employeeId)
        if (dbResponse != null) {
            return Resource.Success(
                value = EmployeeRoleDetails(
                    id = dbResponse.employeeId,
                    isGlobalAdmin = dbResponse.isGlobalAdmin,
                    userRoles = dbResponse.userRoles
                )
            )
        } else {
            // No stored row gives a Failure carrying ExpectedDataNotFound, whether or not a
            // network call was attempted.
            return Resource.Failure(
                false,
                null,
                null,
                ExpectedDataNotFound()
            )
        }
    }


    /**
     * Clears every table of AppDatabase on the IO dispatcher, since Room's clearAllTables must not
     * run on the main thread.
     */
    @WorkerThread
    suspend fun deleteALlTables() =
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }

    @WorkerThread
    override suspend fun deleteAllTables() = deleteALlTables()

    @WorkerThread
    suspend fun deleteBySessionId(sessionId: String) = withContext(Dispatchers.IO) {
        loginSessionDao.deleteSessionByTenantId(sessionId)
    }


    override suspend fun getLoginSessionCount(): Int {
        // A null count from the DAO is reported as 0.
        return loginSessionDao.getLoginSessionCount() ?: 0
    }

    override suspend fun getLoginSession(): LoginSession? {
        // Reads the session for the tenant currently selected in preferences and returns null when
        // none is stored.
        val sessionEntity = loginSessionDao.getLoginSession(appPreferences.tenantId)
        return sessionEntity?.asLoginSession()
    }

    override suspend fun getLatestSession(): LoginSession? {
        // Not filtered by the current tenant id, unlike getLoginSession.
        val sessionEntity = loginSessionDao.getLatestLoginSession()
        return sessionEntity?.asLoginSession()
    }

    @WorkerThread
    override suspend fun deleteLoginSessionById(sessionId: String) = deleteBySessionId(sessionId)

    /**
     * The delete runs before the lookup, so the session read afterwards reflects the removal. The
     * result is null when the lookup finds none.
     */
    override suspend fun deleteCurrentSessionAndGetLatestSession(sessionId: String): LoginSession? {
        loginSessionDao.deleteSessionByTenantId(sessionId)
        val loginSession = loginSessionDao.getLatestLoginSession()

        return loginSession?.asLoginSession()
    }

    override suspend fun deleteLoginSessionByEmail(
        emailId: String,
        tenantId: String
    ) = loginSessionDao.deleteSessionByEmail(emailId, tenantId)

    /**
     * Emits only on success, and a failed profile fetch completes the flow without emitting. On
     * success the new tenant id becomes current, and the CacheRepository cache is cleared before
     * the profile is emitted.
     */
    override fun getUserProfileAndInsertAuthState(
        url: String,
        authState: String?
    ): Flow<Resource<UserProfile>> {
        return flow {
            val userProfileResponse =
                safeApiCall {
                    api.getUserProfile(url)
                }
            if (userProfileResponse is Resource.Success) {
                // The session row and the preference that selects it as current are written in one
                // block. Without an auth state (the admin login keeps its state in memory) no
                // session row is written.
                database.withTransaction {
                    if (authState != null)
                        loginSessionDao.insertLoginSession(userProfileResponse.value.toLoginSessionEntity(authState))
                    // Assigning tenantId switches every tenant-scoped read and update in this
                    // class to the new user.
                    appPreferences.tenantId = userProfileResponse.value.tenantid
                }
                repository.deleteAllCache()
                emit(userProfileResponse)
            }
        }
    }

    /**
     * Targets the session of whichever tenant the preference currently holds, so it must follow
     * the call that set tenantId for the new login.
     */
    override suspend fun updateAuthState(authState: String) {
        loginSessionDao.updateAuthState(appPreferences.tenantId, authState)
    }

    /** Builds the token revocation endpoint ("connect/revocation") on the given host. */
    private fun getAccessTokenRevocationUri(hostUri: String?): String? {
        // A null host gives a null URL, which is passed on to revokeToken. With no scheme set, a
        // host h yields "//h/connect/revocation".
        return hostUri?.let {
            Uri.Builder()
                .encodedAuthority(it)
                .appendPath("connect")
                .appendPath("revocation")
                .build()
                .toString()
        }
    }

    /**
     * Both revoke methods share the URL builder and client id and differ only in the tokenType
     * value sent.
     */
    override suspend fun revokeAccessToken(
        accessToken: String?,
        hostUri: String?
    ): Resource<out ResponseBody> {
        return safeApiCall {
            api.revokeToken(
                url = getAccessTokenRevocationUri(hostUri),
                clientId = buildConfigDetails.clientId,
                token = accessToken,
                tokenType = "access_token"
            )
        }
    }

    override suspend fun revokeRefreshToken(
        refreshToken: String?,
        hostUri: String?
    ): Resource<out ResponseBody> {
        return safeApiCall {
            api.revokeToken(
                url = getAccessTokenRevocationUri(hostUri),
                clientId = buildConfigDetails.clientId,
                token = refreshToken,
                tokenType = "refresh_token"
            )
        }
    }

    /**
     * The request body carries the device token read from preferences at call time.
     */
    override suspend fun logOutTenant(): Resource<out ResponseBody> {
        return safeApiCall {
            api.logoutTenant(
                request = LogOutRequestBody(
                    deviceToken = appPreferences.firebaseToken
                )
            )
        }
    }

    /**
     * Emits only a Success; on failure the flow completes with no emission.
     */
    override fun sendDeviceInfo(request: DeviceInfo): Flow<Resource<ResponseBody>> {
        return flow {
            val resource =
                safeApiCall {
                    api.sendDeviceInfo(request)
                }
            if (resource is Resource.Success)
                emit(resource)
        }
    }

    /**
     * Behaves like sendDeviceInfo, but calls the update endpoint.
     */
    override fun updateDeviceInfo(request: DeviceInfo): Flow<Resource<ResponseBody>> {
        return flow {
            val resource =
                safeApiCall {
                    api.updateDeviceInfo(request)
                }
            if (resource is Resource.Success)
                emit(resource)
        }
    }

    /**
     * Emits once when a session matches the given tenantId, and otherwise completes with no
     * emission.
     */
    override fun getSessionBySessionId(tenantId: String): Flow<LoginSession> {
        return flow {
            val data = loginSessionDao.getSessionOnTenantId(tenantId = tenantId)
            if (data != null)
                emit(data.asLoginSession())
        }
    }

    /**
     * Unlike the device info flows, emits the Resource whether the call succeeded or failed.
     */
    override fun traceLogin(request: TraceLogin): Flow<Resource<ResponseBody>> {
        return flow {
            val resource =
                safeApiCall {
                    api.traceLogin(traceBody = request)
                }
            emit(resource)
        }
    }

    /**
     * On success, stores the feature response in preferences, serialized to a JSON string.
     */
    override suspend fun getOrgFeatures() {
        val res =
            safeApiCall{ api.getOrgFeatures() }
        if (res is Resource.Success)
            // A failed call leaves the previous stored value in place.
            appPreferences.orgFeatures = res.value.toJsonString()
    }

    /**
     * Cache-then-network like getRoles, except that a network Failure is emitted too, after any
     * cached header. For example, a cached row followed by a failed call emits Success and then
     * Failure. On success the stored profile is replaced and the header is re-read from the
     * database before it is emitted.
     */
    override fun getProfile(employeeId: String): Flow<Resource<ProfileHeaderResponse>> {
        return flow {
            // employeeId must parse as an Int. A NumberFormatException, like any other exception
            // here, reaches the collector as a Failure.
            val data = profileDao.getProfileHeaderDetails(employeeId.toInt())
            val localResource  = if (data != null) data.asProfileHeaderResponse() else null
            if (localResource!=null)
                emit(Resource.Success(localResource))
             safeApiCall { api.getProfileData(employeeId) }.also {
                 if (it is Resource.Success){
                     // The delete comes before the insert so that the re-read header comes from
                     // the newly inserted profile.
                     profileDao.deleteByTenantId(employeeId.toInt())
                     profileDao.insert(profileEntity = it.value.asprofileEntity(appPreferences.tenantId))
                     val head = profileDao.getProfileHeaderDetails(employeeId.toInt())?.asProfileHeaderResponse()
                     head?.let { header -> emit(Resource.Success(header)) }
                 }else{
                     emit(it)
                 }
             }
        }.catch { e -> emit(Resource.Failure(false, throwable = e)) }
    }

}
