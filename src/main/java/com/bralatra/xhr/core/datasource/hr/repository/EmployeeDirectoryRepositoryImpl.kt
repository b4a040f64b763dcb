/*
 * Fetches kiosk employee directory pages, attendance capture schemes and the logged-in employee's
 * profile through safeApiCall, and passes each result back as a Resource. When a call succeeds,
 * the results are written to the local DAOs on ioDispatcher, and every row is tagged with
 * appPreferences.tenantId. Lookups by id, the observable stream, the reports count, the reporting
 * check and paged search all read only those local tables. This means they see new data only after
 * the matching network method has stored it. Paged search passes this repository instance to
 * EmployeePageSourceFactory.
 */
package com.bralatra.xhr.core.datasource.hr.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.RowNotInserted
import com.bralatra.xhr.core.common.utils.UserNotFound
import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao
import com.bralatra.xhr.core.datasource.auth.mapper.asAuthEntity
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.datasource.hr.mapper.asAuthEntity
import com.bralatra.xhr.core.datasource.hr.mapper.asEmpDetailsEntity
import com.bralatra.xhr.core.datasource.hr.mapper.asEmpEntity
import com.bralatra.xhr.core.datasource.hr.mapper.asKioskCaptureSchemeEntity
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.model.hr.requests.EmployeeDirectoryRequest
import com.bralatra.xhr.core.model.hr.requests.PagingOptions
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDirectoryResponse
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.EmployeePageSourceFactory
import javax.inject.Inject

/**
 * employeeDao and appPreferences are internal rather than private, so other code in the module can
 * reach them; the paging factory below is given this instance.
 */
class EmployeeDirectoryRepositoryImpl @Inject constructor(
    private val employeeDirectoryAPi: EmployeeDirectoryAPi,
    private val attendanceApi: EmployeeAttendanceApi,
    internal val employeeDao: EmployeeDao,
    private val captureSchemeDao: KioskCaptureSchemeDao,
    private val employeeDetailsDao: KioskEmployeeDetailsDao,
    private val authenticationDao: AuthenticationDao,
    internal val appPreferences: AppPreferences,
    @IODispatcher val ioDispatcher: CoroutineDispatcher
) : SafeApiCall, EmployeeDirectoryRepository {
    override suspend fun getAllKioskEmployee(
        pageIndex: Int,
        pageSize: Int
    ): Resource<KioskEmployeeDirectoryResponse> {
        return safeApiCall {
            employeeDirectoryAPi.getKioskEmployeeDirectory(
                EmployeeDirectoryRequest(
                    PagingOptions(
                        pageIndex, pageSize
                    )
                )
            )
        }.let {
            if (it is Resource.Success){
                // A null items list stores nothing but still returns the Success as it is.
                it.value.items?.let { items ->
                    withContext(ioDispatcher) {
                        // Each item produces three writes: the employee row, the face/auth data
                        // and the details row. If a write throws partway, the exception leaves
                        // this method and earlier items stay stored.
                        items.forEach { dir ->
                            employeeDao.insert(dir.asEmpEntity(appPreferences.tenantId))
                            authenticationDao.addOrUpdateFaceDataFromApi(
                                dir.asAuthEntity(appPreferences.tenantId)
                            )
                            employeeDetailsDao.insert(dir.asEmpDetailsEntity(appPreferences.tenantId))
                        }
                    }
                }

            }
            // The original network Resource is returned whatever the inserts did, so callers never
            // learn whether local storage happened.
            it
        }
    }

    override suspend fun getCaptureScheme(): Resource<Boolean> {
        return when (val response = safeApiCall { attendanceApi.getAttendanceCaptureScheme() }) {
            is Resource.Failure -> response

            Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                var res = true
                // An empty scheme list never enters the loop, so res stays true and the result is
                // Success(true).
                for (scheme in response.value) {

                    val result = withContext(ioDispatcher) {
                        captureSchemeDao.insert(scheme.asKioskCaptureSchemeEntity(appPreferences.tenantId))
                    }
                    // An insert result of -1 is the not-inserted marker. The loop stops at the
                    // first one and earlier schemes stay stored. For example, with three schemes
                    // and the second returning -1, the third is never inserted and RowNotInserted
                    // is returned.
                    if (result == -1L) {
                        res = false
                        break
                    }
                }

                if (res) {
                    Resource.Success(true)
                } else {
                    Resource.Failure(false, throwable = RowNotInserted())
                }
            }
        }
    }

    /**
     * Reads only the local table, so it finds only employees that an earlier directory or profile
     * fetch has stored; a missing row becomes Failure with UserNotFound.
     */
    override suspend fun getKioskEmployeesById(id: Int): Resource<EmployeeDetailsData> {
        return withContext(ioDispatcher) {
            val kioskEmployeesById = employeeDao.getKioskEmployeeById(id)
            kioskEmployeesById?.let {
                Resource.Success(
                    EmployeeDetailsData(
                        it.id,
                        it.displayName,
                        it.employeeNumber,
                        it.jobTitle,
                        it.hidePublicProfile,
                        it.faceIds,
                        it.localFacePath,
                        it.isFaceDataAdded
                    )
                )
            } ?: Resource.Failure(false, throwable = UserNotFound())
        }
    }

    override fun getKioskEmployeesByIdStream(id: Int): Flow<Resource<EmployeeDetailsData>> {
        // Each upstream emission maps to a fresh Resource. A row that later disappears turns into
        // a Failure emission and the flow does not end.
        return employeeDao.getKioskEmployeeByIdStream(id).map {
            it?.let {
                Resource.Success(
                    EmployeeDetailsData(
                        it.id,
                        it.displayName,
                        it.employeeNumber,
                        it.jobTitle,
                        it.hidePublicProfile,
                        it.faceIds,
                        it.localFacePath,
                        it.isFaceDataAdded
                    )
                )
            } ?: Resource.Failure(false, throwable = UserNotFound())
        }
    }

    override fun getKioskEmployeesFromLocal(
        query: String,
        employeeId: Int?,
        isFaceAdded: Boolean?
    ): Flow<PagingData<EmployeeDetailsData>> {
        // Both the initial load and later pages hold 100 rows, and placeholders are on. The
        // filters go unchanged to the page source factory, which creates the sources.
        return Pager(
            PagingConfig(
                pageSize = 100,
                enablePlaceholders = true,
                initialLoadSize = 100
            ),
            pagingSourceFactory = EmployeePageSourceFactory(this, query, employeeId, isFaceAdded)
        ).flow
    }

    /**
     * The count is scoped to the current tenant and, unlike the other DAO reads here, it does not
     * switch to ioDispatcher.
     */
    override suspend fun getReportsCount(employeeId: Int): Int {
        return employeeDao.getReportsCount(
            appPreferences.tenantId,
            employeeId
        )
    }

    /**
     * Fetches the profile for appPreferences.empId and caches the employee and face data before
     * the result is checked.
     */
    override suspend fun isFaceAlreadyRegisteredForLoggedUser(): Resource<Boolean> {
        return when (val response = safeApiCall {
            employeeDirectoryAPi.getEmployeeProfileDetails(
                appPreferences.empId
            )
        }) {
            is Resource.Failure -> response
            Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                withContext(ioDispatcher) {
                    employeeDao.insert(response.value.asEmpEntity(appPreferences.tenantId))
                    authenticationDao.addOrUpdateFaceDataFromApi(response.value.asAuthEntity(appPreferences.tenantId))
                }
                // True only when faceEmbeddings is non-null and non-empty; a null or empty list
                // gives Success(false), yet the profile is still cached.
                Resource.Success(!(response.value.faceEmbeddings.isNullOrEmpty()))
            }
        }
    }

    override suspend fun isReportingTo(authenticatedEmployeeId: Int, employeeId: Int): Boolean {
        return withContext(ioDispatcher) {
           // Any non-null row from the DAO counts as a reporting relationship. The authenticated
           // employee id goes first.
           employeeDao.isReportingToEmployee(authenticatedEmployeeId, employeeId) != null
        }
    }
}
