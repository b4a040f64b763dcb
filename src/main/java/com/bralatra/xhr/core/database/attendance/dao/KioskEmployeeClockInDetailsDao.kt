/*
 * Room data access for kiosk clock-in punches stored in KioskEmployeeClockInDetails. Shift-window
 * lookups filter on originalClockTime, manualClockType and isDeleted = 0. The log views instead
 * test modifiedClockTime when it is set, and they join EmployeeDirectory for the marker's name.
 * Unsynced rows leave through two cursors: attendanceEntries for unadjusted rows of type 15, and
 * getNextUnsyncedEntryId for adjusted rows one at a time. They are then flagged with
 * markEntriesAsSynced or markEntryAsSynced, while addOnlineSyncedData replaces synced rows per
 * date with server data.
 */
package com.bralatra.xhr.core.database.attendance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.database.attendance.querymodel.KioskAttendanceLogEntry
import com.bralatra.xhr.core.model.attendance.response.Attachment
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface KioskEmployeeClockInDetailsDao {
    @Query(
        """SELECT * FROM KioskEmployeeClockInDetails
            WHERE employeeId = :employeeId
            AND originalClockTime 
            BETWEEN :shiftStart AND :shiftEnd 
            AND manualClockType = :manualClockInType
            AND isDeleted = 0
            ORDER BY originalClockTime"""
    )
    /**
     * Returns non-deleted punches of one type whose originalClockTime lies in the inclusive shift
     * window, oldest first; modifiedClockTime is ignored here. Room returns an empty list, not
     * null, when nothing matches.
     */
    suspend fun clockEntryOfTheDate(
        employeeId: Int,
        shiftStart: Long,
        shiftEnd: Long,
        manualClockInType: Int
    ): List<KioskEmployeeClockInDetailsEntity>?

    @Insert
    suspend fun attendanceEntry(kioskEmployeeClockInDetailsEntity: KioskEmployeeClockInDetailsEntity): Long?

    @Query(
        """
        SELECT * FROM KioskEmployeeClockInDetails 
        WHERE employeeId = :employeeId 
        AND originalClockTime BETWEEN :shiftStart AND :shiftEnd 
        AND manualClockType = :manualClockInType
        AND isDeleted = 0
        ORDER BY originalClockTime DESC LIMIT 1"""
    )
    /**
     * Uses the same filter as clockEntryOfTheDate but sorts newest first with LIMIT 1. It yields
     * the punch with the greatest originalClockTime, or null when the window holds none.
     */
    suspend fun getLatestEntryOfTheEmployee(
        employeeId: Int,
        shiftStart: Long,
        shiftEnd: Long,
        manualClockInType: Int
    ): KioskEmployeeClockInDetailsEntity?

    @Query(
        """
            SELECT * FROM KioskEmployeeClockInDetails 
            WHERE entryId > :lastEntryId AND
            isSynced = 0 AND manualClockType = 15 AND isAdjusted = 0
            ORDER BY entryId 
            LIMIT :pageSize """
    )
    /**
     * Returns a keyset page of unsynced, unadjusted rows with manualClockType 15 only. Pass the
     * largest entryId of the previous page as lastEntryId to get the next page. Deleted rows are
     * not excluded.
     */
    fun attendanceEntries(pageSize: Int, lastEntryId: Long): List<KioskEmployeeClockInDetailsEntity>

    /**
     * Returns the whole row, not just an id: the first unsynced adjusted row after entryId whose
     * id is not in listOfFailures. With unsynced adjusted ids 11, 12 and 13, a call with entryId 0
     * and failures [11, 12] returns 13, so a pass restarted from the beginning skips rows that
     * already failed.
     */
    @Query("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId > :entryId AND isSynced = 0\n        AND isAdjusted= 1\n        AND entryId NOT IN (:listOfFailures)\n        ORDER BY entryId LIMIT 1")
    fun getNextUnsyncedEntryId(entryId: Long, listOfFailures: List<Long>): KioskEmployeeClockInDetailsEntity?

    @Update
    suspend fun updateEntry(kioskEmployeeClockInDetailsEntity: KioskEmployeeClockInDetailsEntity): Int?


    @Query("UPDATE KioskEmployeeClockInDetails SET networkFaceData = :attachment WHERE entryId = :entryId")
    suspend fun updateSelfieId(attachment: Attachment,entryId: Long): Int?

    @Query("UPDATE KioskEmployeeClockInDetails SET selfieLocalPath = :selfiePath WHERE entryId = :entryId")
    suspend fun updateSelfieLocalPath(selfiePath :String?,entryId: Long)


    /**
     * Returns the day's unsynced rows plus every row, synced or not, whose premiseName equals
     * adjustmentPremiseName ignoring case; deleted rows are not excluded. The Date argument needs
     * a Room type converter and must convert to the same value stored in attendanceDate.
     */
    @Query("SELECT * FROM KioskEmployeeClockInDetails WHERE employeeId= :employeeId AND attendanceDate =:attendanceDate AND (isSynced = 0 OR UPPER(premiseName) = UPPER(:adjustmentPremiseName))")
    fun getAdjustmentEntries(
        employeeId: Int,
        attendanceDate: Date,
        adjustmentPremiseName: String
    ): List<KioskEmployeeClockInDetailsEntity>

    @Query(
        """SELECT KioskEmployeeClockInDetails.entryId as entryId ,KioskEmployeeClockInDetails.employeeId as employeeId,KioskEmployeeClockInDetails.createdOrMarkedBy as createdOrMarkedBy,
            KioskEmployeeClockInDetails.manualClockType as manualClockType,
            KioskEmployeeClockInDetails.originalPunchStatus as originalPunchStatus, KioskEmployeeClockInDetails.modifiedPunchStatus as modifiedPunchStatus,
            KioskEmployeeClockInDetails.originalClockTime as originalClockTime,KioskEmployeeClockInDetails.modifiedClockTime as modifiedClockTime,
            KioskEmployeeClockInDetails.premiseName as premiseName,KioskEmployeeClockInDetails.attendanceDate as attendanceDate, 
            KioskEmployeeClockInDetails.isDeleted as isDeleted,KioskEmployeeClockInDetails.isAdded as isAdded,
            KioskEmployeeClockInDetails.isSynced as isSynced,KioskEmployeeClockInDetails.isAdjusted as isAdjusted,
            KioskEmployeeClockInDetails.attendanceLogSource as attendanceLogSource,
            KioskEmployeeClockInDetails.networkFaceData as networkFaceData,KioskEmployeeClockInDetails.selfieLocalPath as selfieLocalPath,
            KioskEmployeeClockInDetails.locationDetails as locationDetails,
            EmployeeDirectory.displayName as createdOrMarkedByName
            FROM KioskEmployeeClockInDetails
            LEFT JOIN EmployeeDirectory
            ON EmployeeDirectory.id = KioskEmployeeClockInDetails.createdOrMarkedBy
            WHERE KioskEmployeeClockInDetails.employeeId = :employeeId 
            AND KioskEmployeeClockInDetails.isDeleted = 0
            AND CASE
                WHEN KioskEmployeeClockInDetails.modifiedClockTime IS NOT NULL 
                    THEN KioskEmployeeClockInDetails.modifiedClockTime BETWEEN :startSlotTime AND :endSlotTime
                ELSE KioskEmployeeClockInDetails.originalClockTime BETWEEN :startSlotTime AND :endSlotTime
                END
            ORDER BY KioskEmployeeClockInDetails.originalClockTime"""
    )
    /**
     * The slot test uses modifiedClockTime when present, otherwise originalClockTime. A punch made
     * at 09:00 and moved to 10:30 therefore shows in a 10:00–11:00 slot and not in 08:00–10:00,
     * yet rows are still sorted by originalClockTime. Soft-deleted rows are dropped, and a missing
     * directory entry gives a null createdOrMarkedByName.
     */
    fun getAttendanceEntries(
        employeeId: Int, startSlotTime: Long, endSlotTime: Long
    ): List<KioskAttendanceLogEntry>

    @Query(
        """SELECT KioskEmployeeClockInDetails.entryId as entryId ,KioskEmployeeClockInDetails.employeeId as employeeId,KioskEmployeeClockInDetails.createdOrMarkedBy as createdOrMarkedBy,
            KioskEmployeeClockInDetails.manualClockType as manualClockType,
            KioskEmployeeClockInDetails.originalPunchStatus as originalPunchStatus, KioskEmployeeClockInDetails.modifiedPunchStatus as modifiedPunchStatus,
            KioskEmployeeClockInDetails.originalClockTime as originalClockTime,KioskEmployeeClockInDetails.modifiedClockTime as modifiedClockTime,
            KioskEmployeeClockInDetails.premiseName as premiseName,KioskEmployeeClockInDetails.attendanceDate as attendanceDate, 
            KioskEmployeeClockInDetails.isDeleted as isDeleted,KioskEmployeeClockInDetails.isAdded as isAdded,
            KioskEmployeeClockInDetails.isSynced as isSynced,KioskEmployeeClockInDetails.isAdjusted as isAdjusted,
            KioskEmployeeClockInDetails.attendanceLogSource as attendanceLogSource,
            KioskEmployeeClockInDetails.networkFaceData as networkFaceData,KioskEmployeeClockInDetails.selfieLocalPath as selfieLocalPath,
            KioskEmployeeClockInDetails.locationDetails as locationDetails,
            EmployeeDirectory.displayName as createdOrMarkedByName
            FROM KioskEmployeeClockInDetails
            LEFT JOIN EmployeeDirectory
            ON EmployeeDirectory.id = KioskEmployeeClockInDetails.createdOrMarkedBy
            WHERE KioskEmployeeClockInDetails.employeeId = :employeeId
            AND KioskEmployeeClockInDetails.isDeleted = 0
            AND CASE
                WHEN KioskEmployeeClockInDetails.modifiedClockTime IS NOT NULL 
                    THEN KioskEmployeeClockInDetails.modifiedClockTime BETWEEN :startSlotTime AND :endSlotTime
                ELSE KioskEmployeeClockInDetails.originalClockTime BETWEEN :startSlotTime AND :endSlotTime
                END
            ORDER BY KioskEmployeeClockInDetails.originalClockTime"""
    )
    /**
     * Flow form of the query above: Room emits again whenever KioskEmployeeClockInDetails or
     * EmployeeDirectory changes.
     */
    fun getAttendanceEntriesStream(
        employeeId: Int, startSlotTime: Long, endSlotTime: Long
    ): Flow<List<KioskAttendanceLogEntry>>


    /**
     * A one-shot suspend fetch by ids, not a Flow. It runs the same query as
     * getRegularisationEntries and returns rows only for ids that exist.
     */
    @Query("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId IN (:entryIds)")
    suspend fun getAttendanceEntriesStream(entryIds: List<Long>): List<KioskEmployeeClockInDetailsEntity>


    @Query(
        """
        SELECT * FROM KioskEmployeeClockInDetails 
        WHERE employeeId = :employeeId 
        AND originalClockTime BETWEEN :shiftStart AND :shiftEnd 
        AND manualClockType = :manualClockInType
        AND isDeleted = 0
        ORDER BY originalClockTime DESC LIMIT 1"""
    )
    /**
     * Observable form of getLatestEntryOfTheEmployee. It emits null while the window holds no
     * matching punch, and re-queries after every change to the table.
     */
    fun getLatestEntryOfTheEmployeeFlow(
        employeeId: Int,
        shiftStart: Long,
        shiftEnd: Long,
        manualClockInType: Int
    ): Flow<KioskEmployeeClockInDetailsEntity?>

    @Query("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId = :entryId")
    suspend fun getAttendanceEntry(entryId: Long): KioskEmployeeClockInDetailsEntity?
    @Query("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId IN (:entryIds)")
    suspend fun getRegularisationEntries(entryIds: List<Long>): List<KioskEmployeeClockInDetailsEntity>

    /**
     * Counts every unsynced row, including deleted and adjusted rows of any clock type. It can
     * therefore stay above zero while attendanceEntries returns nothing.
     */
    @Query("SELECT Count(*) FROM KioskEmployeeClockInDetails WHERE isSynced= 0")
    fun isSyncRequired(): Flow<Int>

    @Query("UPDATE KioskEmployeeClockInDetails SET isSynced = 1 WHERE entryId in (:entryIds)")
    suspend fun markEntriesAsSynced(entryIds: List<Long>)

    @Query("UPDATE KioskEmployeeClockInDetails SET isSynced = 1 WHERE entryId = :entryId")
    suspend fun markEntryAsSynced(entryId: Long)


    /**
     * Runs in one transaction, so an exception from any insert rolls back every delete and insert
     * in the batch. Each pair is finished, delete then insert, before the next pair starts.
     */
    @Transaction
    suspend fun addOnlineSyncedData(kioskEmployeeClockInDetailsEntity: ArrayList<Pair<Long,List<KioskEmployeeClockInDetailsEntity>?>>) {
        kioskEmployeeClockInDetailsEntity.forEach {
            // A null list leaves that date's synced rows untouched, while an empty list deletes
            // them and inserts nothing.
            if (it.second!=null ) {
                // Deletes only rows with isSynced = 1, so unsynced local punches for the date
                // remain beside the inserted server copies.
                deleteSyncedEntriesByDate(it.first)
                // Pair.second is declared in another module, so the check above does not
                // smart-cast it; the !! only restates that check.
                attendanceEntry(it.second!!)
            }
        }
    }

    /**
     * Binds the date as a Long and matches attendanceDate by equality, so only rows stored under
     * that exact value are removed.
     */
    @Query("DELETE FROM KioskEmployeeClockInDetails WHERE attendanceDate = :date AND isSynced = 1")
    fun deleteSyncedEntriesByDate(date : Long)

    /**
     * Bulk insert under Room's default ABORT strategy. A duplicate key throws, and inside
     * addOnlineSyncedData that undoes the whole batch.
     */
    @Insert
    suspend fun attendanceEntry(kioskEmployeeClockInDetailsEntity: List<KioskEmployeeClockInDetailsEntity>)
}
