/*
 * Stores capture schemes and finds an employee's scheme through the captureSchemeId held in
 * KioskEmployeeDetails.
 */
package com.bralatra.xhr.core.database.hr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity

@Dao
interface KioskCaptureSchemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(captureSchemeEntity: KioskCaptureSchemeEntity): Long

    /**
     * If the employee has no KioskEmployeeDetails row, the subquery yields NULL, no id matches and
     * null is returned.
     */
    @Query(
        """
        SELECT * FROM KioskCaptureScheme
        WHERE id = (SELECT captureSchemeId FROM KioskEmployeeDetails WHERE employeeId = :employeeId LIMIT 1)
    """
    )
    suspend fun getCaptureSchema(employeeId: Int): KioskCaptureSchemeEntity?
}
