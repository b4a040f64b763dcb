/*
 * Declares per-cache-key bookkeeping: recording a sync, reading its metadata or module list,
 * deciding whether a resync is due, and deleting one entry or all of them.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import com.bralatra.xhr.core.model.hr.ResourceSyncModel
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import kotlinx.coroutines.flow.Flow

interface CacheRepository {
    /**
     * moduleCacheKey and metaDataString default to null, so a sync can be recorded with only the
     * main key.
     */
    suspend fun insertCacheKeyModules(
        cacheKey: CacheKeys,
        moduleCacheKey: CacheKeys? = null,
        metaDataString: String? = null
    )

    suspend fun getCacheKeyAvailableModules(cacheKey: String): Flow<List<String>?>?
    suspend fun deleteCache(cacheKey: CacheKeys)
    suspend fun canSyncType(cacheKey: CacheKeys): Boolean
    suspend fun getCacheMetaData(cacheKey: CacheKeys): ResourceSyncModel?
    suspend fun deleteAllCache()
}
