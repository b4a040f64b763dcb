package com.bralatra.xhr.core.database.auth.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity

/**
 * Data Access Object (DAO) for handling [EmployeeRolesEntity] database operations.
 *
 * This DAO provides methods for:
 * - Inserting and retrieving employee roles.
 * - Checking if an employee is a reporting manager.
 * - Deleting roles based on tenant ID.
 */
@Dao
interface EmployeeRolesDao {

    // ================================================================
    // Insert Operations
    // ================================================================

    /**
     * Inserts or replaces an [EmployeeRolesEntity] record in the database.
     *
     * If a record with the same primary key already exists, it will be replaced automatically.
     *
     * @param employeeRoles The [EmployeeRolesEntity] instance to insert or replace.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(employeeRoles: EmployeeRolesEntity)

    // ================================================================
    // Query Operations
    // ================================================================

    /**
     * Retrieves the [EmployeeRolesEntity] for a specific tenant.
     *
     * @param tenantId The unique identifier of the tenant.
     * @return The [EmployeeRolesEntity] associated with the given [tenantId], or `null` if not found.
     */
    @Query("SELECT * FROM employeeroles WHERE tenantId = :tenantId LIMIT 1")
    suspend fun getEmployeeRoles(tenantId: String): EmployeeRolesEntity?

    /**
     * Checks whether the employee is a reporting manager based on the tenant ID.
     *
     * @param tenantId The unique identifier of the tenant.
     * @return `true` if the employee is a reporting manager, `false` otherwise, or `null` if no record is found.
     */
    @Query("SELECT isReportingManager FROM employeeroles WHERE tenantId = :tenantId LIMIT 1")
    suspend fun checkIsReportingManager(tenantId: String): Boolean?

    /**
     * Retrieves the employee ID associated with the specified tenant ID.
     *
     * @param tenantId The unique identifier of the tenant.
     * @return The employee ID if found, or `null` if no matching record exists.
     */
    @Query("SELECT employeeId FROM employeeroles WHERE tenantId = :tenantId LIMIT 1")
    suspend fun getEmployeeId(tenantId: String): Int?

    // ================================================================
    // Delete Operations
    // ================================================================

    /**
     * Deletes all employee role data associated with a specific tenant.
     *
     * @param tenantId The unique identifier of the tenant whose role data should be deleted.
     */
    @Query("DELETE FROM EmployeeRoles WHERE tenantId = :tenantId")
    fun deleteSessionByTenantId(tenantId: String)
}
