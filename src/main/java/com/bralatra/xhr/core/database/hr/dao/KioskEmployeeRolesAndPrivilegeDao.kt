/*
 * Saves and reads kiosk roles and privileges keyed by employee; list inserts replace rows whose
 * key already exists.
 */
package com.bralatra.xhr.core.database.hr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity

@Dao
interface KioskEmployeeRolesAndPrivilegeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoles(entity: List<KioskEmployeeRolesAndPrivilegeEntity>)

    /**
     * Returns one row even if several share the employeeId, or null when none exist.
     */
    @Query("SELECT * FROM KioskEmployeeRolesAndPrivilege WHERE employeeId = :employeeId LIMIT 1")
    suspend fun getEmployeeRolesAndPrivilege(employeeId: Int): KioskEmployeeRolesAndPrivilegeEntity?
}
