/*
 * Supplies the SQL for Room's reusable single-statement writes. SharedSQLiteStatement prepares it
 * once from createQuery, and the calling DAO binds the ? values before each run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The reusable statements of the attendance DAOs' @Query writes, chosen by kind. Attendance
 * requests: 0 deleteSyncedEntriesByDate, 1 markEntryAsSynced. Kiosk clock-in entries: 8
 * updateSelfieId, 9 updateSelfieLocalPath, 10 markEntryAsSynced, 11 deleteSyncedEntriesByDate.
 */
public final class DaoSharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoSharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Any kind other than 0, 1, 8, 9 or 10 gets the clock-in delete. Both deletes remove only
        // rows on that date with isSynced 1, so unsynced entries stay.
        switch (this.kind) {
            case 0:
                return "DELETE FROM AttendanceRequestEntity WHERE attendanceDate = ? AND isSynced = 1";
            case 1:
                return "UPDATE AttendanceRequestEntity SET isSynced = 1 WHERE entryId = ?";
            case 8:
                return "UPDATE KioskEmployeeClockInDetails SET networkFaceData = ? WHERE entryId = ?";
            case 9:
                return "UPDATE KioskEmployeeClockInDetails SET selfieLocalPath = ? WHERE entryId = ?";
            case 10:
                return "UPDATE KioskEmployeeClockInDetails SET isSynced = 1 WHERE entryId = ?";
            default:
                return "DELETE FROM KioskEmployeeClockInDetails WHERE attendanceDate = ? AND isSynced = 1";
        }
    }
}
