/*
 * Binds one entryId to a prepared update statement held by one of two DAO types, runs it inside a
 * transaction on that DAO's database, and returns Unit. Mode decides which DAO class dao is cast
 * to and which statement field is used.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * markEntryAsSynced of one row by entryId. mode 0 is AttendanceRequestDao, 2 is
 * KioskEmployeeClockInDetailsDao.
 */
public final class MarkSyncedCallable implements Callable {
    public final int mode;
    /**
     * Typed Object because its class depends on mode. A DAO that does not match the mode makes the
     * cast in call() throw ClassCastException.
     */
    public final Object dao;
    public final long entryId;

    public MarkSyncedCallable(Object dao, long entryId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entryId = entryId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement statement;
        RoomDatabase roomDatabase;
        switch (this.mode) {
            case 0:
                statement = ((AttendanceRequestDao_Impl) this.dao).__preparedStmtOfMarkEntryAsSynced;
                roomDatabase = ((AttendanceRequestDao_Impl) this.dao).__db;
                break;
            // Every mode except 0 lands here, 1 and 2 included, and uses the
            // __preparedStmtOfUnsyncStatement of a KioskEmployeeClockInDetailsDao_Impl.
            default:
                statement = ((KioskEmployeeClockInDetailsDao_Impl) this.dao).__preparedStmtOfUnsyncStatement;
                roomDatabase = ((KioskEmployeeClockInDetailsDao_Impl) this.dao).__db;
                break;
        }
        SupportSQLiteStatement acquire = statement.acquire();
        // The id is bound to the statement's first placeholder.
        acquire.bindLong(1, this.entryId);
        try {
            // The update is committed only when setTransactionSuccessful is reached. If the update
            // throws, endTransaction rolls it back.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Placed in the outer finally so the shared statement is freed on every path,
            // including a failed update.
            statement.release(acquire);
        }
    }
}
