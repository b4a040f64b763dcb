/*
 * Keeps sync records through ResourceSyncDao, passing the tenant id from AppPreferences on every
 * call so records of different tenants never mix. insertCacheKeyModules stamps the current time,
 * canSyncType compares elapsed time with the key's duration, and the read and delete methods hand
 * tenant and key straight to the DAO.
 */
package com.bralatra.xhr.core.datasource.shared.repository

import com.bralatra.xhr.core.database.AppDatabase
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity
import com.bralatra.xhr.core.datasource.shared.mapper.toResourceSyncModel
import com.bralatra.xhr.core.model.hr.ResourceSyncModel
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import kotlinx.coroutines.flow.Flow

class CacheRepositoryImpl(
    appDatabase: AppDatabase,
    private val appPreferences: AppPreferences,
    private val resourceSyncDao: ResourceSyncDao
) :
    SafeApiCall,
    CacheRepository {

    /**
     * True when no record exists, or when more than cacheKey.time milliseconds have passed since
     * lastSyncTime; with time 3600000 and a sync 4000000 ms ago it returns true, while exactly
     * 3600000 ms still counts as fresh.
     */
    override suspend fun canSyncType(cacheKey: CacheKeys): Boolean {
        return resourceSyncDao.getSyncType(
            tenantId = appPreferences.tenantId,
            cacheKey = cacheKey.type
        )?.let { (System.currentTimeMillis() - it.lastSyncTime) > cacheKey.time } ?: true
    }

    override suspend fun deleteAllCache() {
        resourceSyncDao.deleteAllCache(tenantId = appPreferences.tenantId)
    }

    override suspend fun deleteCache(cacheKey: CacheKeys) {
        resourceSyncDao.deleteCache(
            tenantId = appPreferences.tenantId,
            cacheKey = cacheKey.type
        )
    }

    /**
     * Takes a raw key string rather than CacheKeys, so callers pass the type value themselves.
     */
    override suspend fun getCacheKeyAvailableModules(cacheKey: String): Flow<List<String>?>? {
        return resourceSyncDao.getSyncedList(
            tenantId = appPreferences.tenantId,
            cacheKey = cacheKey
        )
    }

    override suspend fun getCacheMetaData(cacheKey: CacheKeys): ResourceSyncModel? {
        return resourceSyncDao.getSyncType(
            tenantId = appPreferences.tenantId,
            cacheKey = cacheKey.type
        )?.toResourceSyncModel()
    }

    /**
     * With moduleCacheKey null the stored moduleCacheKey falls back to cacheKey.type. The duration
     * is saved in the record, yet canSyncType reads it from the key, not from this field.
     */
    override suspend fun insertCacheKeyModules(
        cacheKey: CacheKeys, moduleCacheKey: CacheKeys?, metaDataString: String?
    ) {
        resourceSyncDao.insertOrReplace(
            resourceSyncEntity = ResourceSyncEntity(
                tenantId = appPreferences.tenantId,
                moduleCacheKey = moduleCacheKey?.type ?: cacheKey.type,
                cacheKey = cacheKey.type,
                cacheDuration = cacheKey.time,
                lastSyncTime = System.currentTimeMillis(),
                metaData = metaDataString
            )
        )
    }
}
