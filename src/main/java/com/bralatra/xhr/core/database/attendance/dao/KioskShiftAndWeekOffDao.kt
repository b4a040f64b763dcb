/*
 * Room queries for KioskShiftTimingAndWeekOff rows, each one filtered by tenantId and employeeId.
 * The reads are suspend functions, and writes go through updateShiftDetails, which runs the
 * replace-on-conflict insert inside a transaction.
 */
package com.bralatra.xhr.core.database.attendance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity

@Dao
interface KioskShiftAndWeekOffDao {

    /**
     * Both date bounds are inclusive and the newest date comes first; the result is an empty list
     * when nothing matches.
     */
    @Query(
        """SELECT * FROM KioskShiftTimingAndWeekOff
           WHERE tenantId = :tenantId AND employeeId = :employeeId AND date BETWEEN :fromDate AND :toDate
           ORDER BY date DESC"""
    )
    suspend fun getShift(
        tenantId: String,
        employeeId: Int,
        fromDate: Long,
        toDate: Long
    ): List<KioskShiftTimingAndWeekOffEntity>

    /**
     * Finds a row whose slot window contains the given instant, with both ends inclusive. If slots
     * overlap, the earliest date wins; the result is null when none match.
     */
    @Query(
        """SELECT * FROM KioskShiftTimingAndWeekOff
           WHERE tenantId = :tenantId AND employeeId = :employeeId AND :dateAndTime BETWEEN shiftSlotStartTime AND shiftSlotEndTime 
           ORDER BY date LIMIT 1"""
    )
    suspend fun getShiftDetails(
        tenantId: String,
        employeeId: Int,
        dateAndTime: Long
    ): KioskShiftTimingAndWeekOffEntity?

    @Query(
        """SELECT * FROM KioskShiftTimingAndWeekOff
           WHERE tenantId = :tenantId AND employeeId = :employeeId AND date =:date
           ORDER BY date DESC"""
    )
    suspend fun getShiftForTheDate(
        tenantId: String,
        employeeId: Int,
        date: Long
    ): List<KioskShiftTimingAndWeekOffEntity>

    /**
     * A row whose primary key already exists is deleted and inserted again, not merged. This call
     * is not suspend, so callers must keep it off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKioskShiftAndWeekOff(kioskShiftAndWeekOffEntity: List<KioskShiftTimingAndWeekOffEntity>)

    @Transaction
    fun updateShiftDetails(list: List<KioskShiftTimingAndWeekOffEntity>) {
        insertKioskShiftAndWeekOff(list)
    }
}
