/*
 * Room DAO holding at most one SAS URL row per tenant, keyed by tenantId.
 */
package com.bralatra.xhr.core.database.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.shared.entity.SASEntity

@Dao
interface SASDao {
    /**
     * REPLACE overwrites an existing row for the same tenantId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSASUrl(sasEntity: SASEntity)

    /**
     * Returns null when the tenant has no row.
     */
    @Query("SELECT * FROM SASUrl where tenantId = :tenantId")
    suspend fun getSASUrl(tenantId: String): SASEntity?

    @Query("DELETE FROM SASUrl where tenantId = :tenantId")
    suspend fun deleteSASUrl(tenantId: String)
}
