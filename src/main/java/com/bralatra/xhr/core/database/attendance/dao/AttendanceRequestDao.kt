/*
 * Room data access for attendance requests: inserts, lookups by id, date range or sync state, and
 * the bookkeeping that moves rows from unsynced to synced. Rows with isSynced = 0 are paged out by
 * regularisedEntries, counted by isSyncRequired and then flagged with markEntriesAsSynced or
 * markEntryAsSynced. Server rows replace earlier synced copies per date through
 * addRegularisedRequest. The two list queries join EmployeeDirectory to add the display name of
 * createdOrMarkedBy.
 */
package com.bralatra.xhr.core.database.attendance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity
import com.bralatra.xhr.core.database.attendance.querymodel.AttendanceRequestEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface AttendanceRequestDao {
    /**
     * Returns the new row id. Under Room's default ABORT strategy, a conflicting key throws
     * instead of replacing the existing row.
     */
    @Insert
    suspend fun attendanceEntry(attendanceRequestEntity: AttendanceRequestEntity) : Long?

    @Insert
    suspend fun attendanceEntry(attendanceRequestEntity: List<AttendanceRequestEntity>)


    /**
     * One transaction for the whole batch: synced rows for the date in each pair's first are
     * deleted, then every second is inserted. Server copies therefore replace earlier synced copies, and
     * unsynced local rows for that date stay. If any step throws, every pair is rolled back.
     */
    @Transaction
    suspend fun addRegularisedRequest(attendanceRequestEntity: ArrayList<Pair<Long,AttendanceRequestEntity>>) {
        // All deletes run before any insert. If two pairs share a date and the inserted rows carry
        // isSynced = 1, a later delete therefore cannot wipe rows that an earlier pair just added.
        attendanceRequestEntity.forEach { data ->
            deleteSyncedEntriesByDate(data.first)
        }
        attendanceRequestEntity.forEach { data ->
            attendanceEntry(data.second)
        }
    }

    /**
     * Matches attendanceDate by exact equality, so the caller must pass the same Long that was
     * stored for that day.
     */
    @Query("DELETE FROM AttendanceRequestEntity WHERE attendanceDate = :date AND isSynced = 1")
    fun deleteSyncedEntriesByDate(date : Long)

    /**
     * The LEFT JOIN keeps requests whose createdOrMarkedBy has no EmployeeDirectory row, giving a
     * null createdOrMarkedByName. BETWEEN includes both fromDate and toDate. There is no ORDER BY,
     * so row order is not fixed.
     */
    @Query(
        """SELECT AttendanceRequestEntity.entryId as entryId ,AttendanceRequestEntity.employeeId as employeeId,AttendanceRequestEntity.createdOrMarkedBy as createdOrMarkedBy,
            AttendanceRequestEntity.attendanceDate as attendanceDate, 
            AttendanceRequestEntity.attendanceLogSource as attendanceLogSource,
            AttendanceRequestEntity.attendanceRequestType as attendanceRequestType,  AttendanceRequestEntity.attendanceRequestStatus as attendanceRequestStatus,
            EmployeeDirectory.displayName as createdOrMarkedByName
            FROM AttendanceRequestEntity
            LEFT JOIN EmployeeDirectory
            ON EmployeeDirectory.id = AttendanceRequestEntity.createdOrMarkedBy
            WHERE AttendanceRequestEntity.employeeId = :employeeId 
            AND AttendanceRequestEntity.attendanceDate BETWEEN :fromDate AND :toDate"""
    )
    fun getAttendanceEntries(employeeId: Int, fromDate: Long, toDate: Long): List<AttendanceRequestEntry>

    @Query(
        """SELECT AttendanceRequestEntity.entryId as entryId ,AttendanceRequestEntity.employeeId as employeeId,AttendanceRequestEntity.createdOrMarkedBy as createdOrMarkedBy,
            AttendanceRequestEntity.attendanceDate as attendanceDate, 
            AttendanceRequestEntity.attendanceLogSource as attendanceLogSource,
            AttendanceRequestEntity.attendanceRequestType as attendanceRequestType,  AttendanceRequestEntity.attendanceRequestStatus as attendanceRequestStatus,
            EmployeeDirectory.displayName as createdOrMarkedByName
            FROM AttendanceRequestEntity
            LEFT JOIN EmployeeDirectory
            ON EmployeeDirectory.id = AttendanceRequestEntity.createdOrMarkedBy
            WHERE AttendanceRequestEntity.employeeId = :employeeId 
            AND AttendanceRequestEntity.attendanceDate BETWEEN :fromDate AND :toDate"""
    )
    /**
     * Same query as a Flow: Room re-runs it and emits a new list whenever AttendanceRequestEntity
     * or EmployeeDirectory changes.
     */
    fun getAttendanceEntriesStream(
        employeeId: Int, fromDate: Long, toDate: Long
    ): Flow<List<AttendanceRequestEntry>>

    @Query("SELECT * FROM AttendanceRequestEntity WHERE entryId = :entryId")
    suspend fun getAttendanceEntry(entryId: Long): AttendanceRequestEntity?

    @Update
    suspend fun updateEntry(attendanceRequestEntity: AttendanceRequestEntity): Int?

    @Query(
        """
            SELECT * FROM AttendanceRequestEntity
            WHERE entryId > :lastEntryId AND
            (employeeId = :employeeId OR :employeeId IS NULL) AND
            (attendanceDate = :date OR :date IS NULL) AND
            isSynced = 0
            ORDER BY entryId
            LIMIT :pageSize """
    )
    /**
     * Keyset paging over unsynced rows. Pass the largest entryId of the previous page as
     * lastEntryId; for example, if pageSize 20 returns ids 3 to 40, the next call passes 40. A
     * null employeeId or date turns that filter off.
     */
    fun regularisedEntries(pageSize: Int, lastEntryId: Long,employeeId: Int?,date: Long?): List<AttendanceRequestEntity>


    @Query("SELECT * FROM AttendanceRequestEntity WHERE entryId IN (:entryIds)")
    suspend fun getRegularisationEntries(entryIds: List<Long>): List<AttendanceRequestEntity>

    /**
     * Emits the number of unsynced rows rather than a boolean, and emits again after each change
     * to the table. A value above zero means at least one row is still waiting.
     */
    @Query("SELECT Count(*) FROM AttendanceRequestEntity WHERE isSynced= 0")
    fun isSyncRequired(): Flow<Int>

    @Query("UPDATE AttendanceRequestEntity SET isSynced = 1 WHERE entryId in (:entryIds)")
    suspend fun markEntriesAsSynced(entryIds: List<Long>)

    @Query("UPDATE AttendanceRequestEntity SET isSynced = 1 WHERE entryId = :entryIds")
    suspend fun markEntryAsSynced(entryIds: Long)

    /**
     * Counts rows of any sync state and request type for that employee on that exact date. Zero
     * means none exist.
     */
    @Query("SELECT COUNT(*) FROM AttendanceRequestEntity WHERE employeeId = :employeeId AND attendanceDate = :date")
    suspend fun isDayRegularised(employeeId: Int, date: Long): Int?
}
