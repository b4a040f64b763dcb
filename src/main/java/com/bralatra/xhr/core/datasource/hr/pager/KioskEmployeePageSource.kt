/*
 * Turns employee rows from the local EmployeeDao into pages of EmployeeDetailsData for the Paging
 * library. Rows are filtered by the tenant id in AppPreferences, a query string, an optional
 * employee id and an optional face flag, all fixed for the life of the source. Paging calls load
 * with a page-number key. After invalidation it asks getRefreshKey which page to restart from.
 */
package com.bralatra.xhr.core.datasource.hr.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bralatra.xhr.core.database.hr.dao.EmployeeDao
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.sharedpreferences.AppPreferences

class KioskEmployeePageSource(
    private val dao: EmployeeDao,
    private val appPreferences: AppPreferences,
    private val filterString: String,
    private val employeeId: Int?,
    private val isFaceAdded: Boolean?,
) : PagingSource<Int, EmployeeDetailsData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmployeeDetailsData> {
        // The first load has no key, so it starts at page 0; with page 2 and loadSize 20 the
        // offset is 2 * 20 = 40.
        val currentPage = params.key ?: 0
        return try {
            val employees = dao.searchEmployees(
                limit = params.loadSize,
                offset = currentPage * params.loadSize,
                tenantId = appPreferences.tenantId,
                query = filterString,
                employeeId = employeeId,
                facedAdded = isFaceAdded
            ).map { employee ->
                EmployeeDetailsData(
                    id = employee.id,
                    displayName = employee.displayName,
                    employeeNumber = employee.employeeNumber,
                    jobTitle = employee.jobTitle,
                    hidePublicProfile = employee.hidePublicProfile,
                    faceIds = employee.faceIds,
                    localFacePath = employee.localFacePath,
                    isFaceDataUpdated = employee.isFaceDataAdded
                )
            }
            // Page 0 returns no prevKey, which stops backward loading. Forward loading stops only
            // when a query returns no rows, so the end of the list costs one extra query.
            LoadResult.Page(
                data = employees,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (employees.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the DAO or the mapping becomes an Error result that Paging
            // reports as load state, rather than escaping the coroutine.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EmployeeDetailsData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor's own page number is rebuilt from its neighbour keys: a prevKey of 3
            // gives 4, or else a nextKey of 5 gives 4. The result is null when there is no anchor
            // or page.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
