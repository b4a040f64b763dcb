/*
 * Writes profile header rows, replacing on key conflict, and reads or deletes them by id or by
 * tenant and email.
 */
package com.bralatra.xhr.core.database.hr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profileEntity: ProfileEntity)

    /**
     * The Flow emits again whenever ProfileHeader changes; a null email never equals any stored
     * value, so it emits null.
     */
    @Query("SELECT * FROM ProfileHeader WHERE tenantId = :tenantId AND email =:email")
    fun getProfileHeaderDetails(tenantId: String, email: String?): Flow<ProfileEntity?>

    @Query("SELECT * FROM ProfileHeader WHERE id = :id")
    suspend fun getProfileHeaderDetails(id: Int): ProfileEntity?

    @Query("DELETE FROM ProfileHeader WHERE id = :id")
    suspend fun deleteByTenantId(id: Int)

}
