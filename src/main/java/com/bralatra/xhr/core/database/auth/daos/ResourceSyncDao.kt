/*
 * Room data access for ResourceSyncDetails rows scoped by tenantId and cacheKey: writes replace on
 * conflict, reads return module keys as a live Flow or a single row, and deletes clear one key or
 * every key for a tenant except 'ClearGlideCache'.
 */
package com.bralatra.xhr.core.database.auth.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ResourceSyncDao {
    /**
     * On a conflict the stored row is replaced by this one instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(resourceSyncEntity: ResourceSyncEntity)

    @Query("DELETE FROM ResourceSyncDetails WHERE tenantId= :tenantId AND cacheKey=:cacheKey")
    suspend fun deleteCache(tenantId: String, cacheKey: String)

    @Query(
        "SELECT (moduleCacheKey) FROM ResourceSyncDetails " +
                "WHERE tenantId = :tenantId AND cacheKey= :cacheKey"
    )
    /**
     * Emits again whenever the table changes, listing moduleCacheKey from every matching row.
     */
    fun getSyncedList(tenantId: String, cacheKey: String): Flow<List<String>?>?

    @Query(
        "SELECT * FROM ResourceSyncDetails " +
                "WHERE tenantId = :tenantId AND cacheKey= :cacheKey " +
                "LIMIT 1"
    )
    /**
     * LIMIT 1 returns only the first matching row, or null if none match.
     */
    suspend fun getSyncType(tenantId: String, cacheKey: String): ResourceSyncEntity?

    @Query("DELETE FROM ResourceSyncDetails WHERE tenantId= :tenantId AND cacheKey != 'ClearGlideCache' ")
    suspend fun deleteAllCache(tenantId: String)
}
