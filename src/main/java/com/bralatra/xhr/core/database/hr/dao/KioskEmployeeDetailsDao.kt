/*
 * Keeps per-employee kiosk details and lets callers set a capture scheme without overwriting an
 * existing row: the transactional method reads the row first, then either inserts the whole entity
 * or changes only its captureSchemeId.
 */
package com.bralatra.xhr.core.database.hr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity

@Dao
interface KioskEmployeeDetailsDao {

    @Query("SELECT * FROM KioskEmployeeDetails WHERE employeeId = :employeeId")
    suspend fun getEmpDetails(employeeId: Int): KioskEmployeeDetailsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(employeeDetailsEntity: KioskEmployeeDetailsEntity)

    @Query("""UPDATE KioskEmployeeDetails SET captureSchemeId = :captureSchemaId WHERE employeeId = :employeeId""")
    suspend fun updateEmployeeDetails(employeeId: Int, captureSchemaId: Int)

    /**
     * Runs the lookup and the write in one transaction; when a row exists, fields of entity other
     * than captureSchemeId are left unchanged.
     */
    @Transaction
    suspend fun andOrUpdateCaptureSchemaDetail(entity: KioskEmployeeDetailsEntity) {
        val employeeDetails = getEmpDetails(employeeId = entity.employeeId)
        if (employeeDetails == null) insert(entity) else updateEmployeeDetails(
            employeeId = entity.employeeId,
            captureSchemaId = entity.captureSchemeId
        )
    }
}
