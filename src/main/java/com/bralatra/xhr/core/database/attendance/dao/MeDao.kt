/*
 * Room access to the one CaptureSchemeEntity row per tenant. Callers either observe the row as a
 * Flow or read it once. The two replace methods check for the row and then update it or insert it
 * inside a single transaction, so the check and the write happen together. Each replace method
 * changes only its own columns on an existing row, so attendance settings and overtime settings
 * can be stored separately without overwriting each other.
 */
package com.bralatra.xhr.core.database.attendance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bralatra.xhr.core.database.attendance.entity.CaptureSchemeEntity
import com.bralatra.xhr.core.model.me.response.AttendanceCapture
import com.bralatra.xhr.core.model.me.response.OnDutyConfig
import com.bralatra.xhr.core.model.me.response.OverTimeConfiguration
import com.bralatra.xhr.core.model.me.response.Regularisation
import com.bralatra.xhr.core.model.me.response.WorkFromHomeConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface MeDao {

    /**
     * The Flow emits again whenever the table changes, and emits null while the tenant has no row.
     */
    @Query("SELECT * FROM CaptureSchemeEntity WHERE tenantId = :tenantId")
    fun getCaptureSchemeInfo(tenantId: String): Flow<CaptureSchemeEntity?>

    /**
     * Returns null when no row exists; a null tenantId never matches, because SQL comparison with
     * NULL is never true.
     */
    @Query("SELECT * FROM CaptureSchemeEntity WHERE tenantId = :tenantId")
    suspend fun getCaptureScheme(tenantId: String?): CaptureSchemeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCaptureSchemeInfo(captureSchemeEntity: CaptureSchemeEntity)

    @Query("DELETE FROM CaptureSchemeEntity WHERE tenantId = :tenantId")
    suspend fun deleteCaptureScheme(tenantId: String?)

    @Query(
        "UPDATE CaptureSchemeEntity SET  onDutyConfig = :onDutyConfig, regularisation = :regularisation, workFromHomeConfig = :workFromHomeConfig, attendanceCapture = :attendanceCapture " +
                "WHERE tenantId = :tenantId"
    )
    /**
     * Overwrites only these four columns. A null argument writes NULL, so a null entities clears
     * all four columns.
     */
    suspend fun updateCaptureSchema(
        tenantId: String?, onDutyConfig: OnDutyConfig?, regularisation: Regularisation?,
        workFromHomeConfig: WorkFromHomeConfig?, attendanceCapture: AttendanceCapture?
    )

    /**
     * If a row exists, overTimeConfig is kept and only the four attendance columns change. If no
     * row exists, the whole entity is inserted, and a null entities does nothing.
     */
    @Transaction
    suspend fun replaceCaptureSchema(tenantId: String?, entities: CaptureSchemeEntity?) {
        val captureSchema = getCaptureScheme(tenantId)
        if (captureSchema != null) {
            updateCaptureSchema(
                tenantId,
                entities?.onDutyConfig,
                entities?.regularisation,
                entities?.workFromHomeConfig,
                entities?.attendanceCapture
            )
        } else {
            entities?.let {
                insertCaptureSchemeInfo(entities)
            }
        }
    }

    @Query("UPDATE CaptureSchemeEntity SET  overTimeConfig = :overTimeConfig WHERE tenantId = :tenantId")
    suspend fun updateOtSchema(tenantId: String?, overTimeConfig: OverTimeConfiguration?)

    /**
     * Same pattern as replaceCaptureSchema, but for overTimeConfig alone. When no row exists,
     * every field of entities is inserted, not just the overtime field.
     */
    @Transaction
    suspend fun replaceOTSchema(tenantId: String?, entities: CaptureSchemeEntity?) {
        val captureSchema = getCaptureScheme(tenantId)
        if (captureSchema != null) {
            updateOtSchema(
                tenantId,
                entities?.overTimeConfig
            )
        } else {
            entities?.let {
                insertCaptureSchemeInfo(entities)
            }
        }
    }
}
