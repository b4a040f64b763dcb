/*
 * Defines the authentication data contract: Flow members emit Resource-wrapped results that
 * callers collect, while suspend members return a single value such as a stored LoginSession, a
 * count or a Resource.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.auth.response.EmployeeRoleDetails
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.auth.response.KioskEmployeeRolesAndPrivilegeResponse
import com.bralatra.xhr.core.model.auth.response.LoginSession
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.hr.response.DeviceInfo
import com.bralatra.xhr.core.model.hr.response.ProfileHeaderResponse
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface AuthRepository {
    /**
     * The auth state is nullable, so callers may request the profile without one; the returned
     * Flow emits Resource states for the UserProfile.
     */
    fun getUserProfileAndInsertAuthState(
        url: String,
        authState: String?
    ): Flow<Resource<UserProfile>>

    fun getProfile(employeeId: String): Flow<Resource<ProfileHeaderResponse>>
    /**
     * forceNetworkCall defaults to false, so a plain getRoles() call does not request a forced
     * network fetch.
     */
    fun getRoles(forceNetworkCall: Boolean = false): Flow<Resource<EmployeeRoles>>
    suspend fun updateUserRoles(roles: EmployeeRoles)
    suspend fun getLatestSession(): LoginSession?
    suspend fun getLoginSession(): LoginSession?
    suspend fun deleteLoginSessionById(sessionId: String)
    suspend fun getLoginSessionCount(): Int
    suspend fun updateAuthState(authState: String)
    suspend fun deleteAllTables()
    /**
     * The emitted session is nullable, so collectors must handle the case where no session
     * matches.
     */
    fun getSessionBySessionId(tenantId: String): Flow<LoginSession?>
    suspend fun deleteLoginSessionByEmail(emailId: String, tenantId: String)
    /**
     * Can return null, so callers must handle having no session to switch to.
     */
    suspend fun deleteCurrentSessionAndGetLatestSession(sessionId: String): LoginSession?
    suspend fun logOutTenant(): Resource<ResponseBody?>
    /**
     * Both token and host are nullable, and success can still carry a null body.
     */
    suspend fun revokeAccessToken(accessToken: String?, hostUri: String?): Resource<ResponseBody?>
    suspend fun revokeRefreshToken(refreshToken: String?, hostUri: String?): Resource<ResponseBody?>
    suspend fun getOrgFeatures()
    fun sendDeviceInfo(request: DeviceInfo): Flow<Resource<ResponseBody?>>
    fun updateDeviceInfo(request: DeviceInfo): Flow<Resource<ResponseBody?>>
    fun traceLogin(request: TraceLogin): Flow<Resource<ResponseBody?>>
    suspend fun getAllRolesAndPrivilege(
        pageIndex: Int,
        pageSize: Int
    ): Resource<KioskEmployeeRolesAndPrivilegeResponse>

    /**
     * forceApiCall defaults to true, the opposite of getRoles' default.
     */
    suspend fun getRolesAndPrivilege(
        employeeId: Int,
        forceApiCall: Boolean = true
    ): Resource<EmployeeRoleDetails>
}
