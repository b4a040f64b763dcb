/*
 * Declares the employee directory operations: a paged local stream, a network page fetch, lookups
 * by id, reporting checks and capture settings. Most results come wrapped in Resource so callers
 * can tell success from failure.
 */
package com.bralatra.xhr.core.datasource.hr.repository

import androidx.paging.PagingData

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.model.hr.response.KioskEmployeeDirectoryResponse

import kotlinx.coroutines.flow.Flow

interface EmployeeDirectoryRepository {
    fun getKioskEmployeesFromLocal(
        query: String,
        employeeId: Int?,
        isFaceAdded: Boolean?
    ): Flow<PagingData<EmployeeDetailsData>>

    suspend fun getAllKioskEmployee(
        pageIndex: Int, pageSize: Int
    ): Resource<KioskEmployeeDirectoryResponse>

    suspend fun getKioskEmployeesById(
        id: Int
    ): Resource<EmployeeDetailsData>

   /**
    * Emits results over time as a Flow, while getKioskEmployeesById returns a single result.
    */
   fun getKioskEmployeesByIdStream(
        id: Int
    ): Flow<Resource<EmployeeDetailsData>>

    suspend fun isReportingTo(authenticatedEmployeeId: Int,employeeId:Int):Boolean

    suspend fun getReportsCount(id: Int): Int

    suspend fun getCaptureScheme(): Resource<Boolean>

    suspend fun isFaceAlreadyRegisteredForLoggedUser(): Resource<Boolean>
}
