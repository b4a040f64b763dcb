/*
 * Writes a whole list to the attendance-request table of a Room DAO in one transaction and returns
 * Kotlin's Unit. Mode 0 marks the listed entries as synced, and any other mode inserts the list's
 * entities through the DAO's insert adapter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A list write of AttendanceRequestDao in one transaction. mode 0 is markEntriesAsSynced (the list
 * holds entryIds), 1 inserts the list of entities.
 */
public final class EntityListWriteCallable implements Callable {
    public final int mode;
    public final AttendanceRequestDao_Impl dao;
    public final List list;

    public EntityListWriteCallable(AttendanceRequestDao_Impl dao, List list, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        if (this.mode == 0) {
            // One ? per id: with ids [4, 9] the statement ends in "in (?,?)".
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            stringBuilder.append("UPDATE AttendanceRequestEntity SET isSynced = 1 WHERE entryId in (");
            StringUtil.appendPlaceholders(stringBuilder, this.list.size());
            stringBuilder.append(")");
            // The statement is compiled again on each call because its number of placeholders
            // follows the list's size.
            SupportSQLiteStatement statement = roomDatabase.compileStatement(stringBuilder.toString());
            int argIndex = 1;
            for (Object entryId : this.list) {
                // Each id must be a Long; any other element type throws ClassCastException before
                // the transaction begins.
                statement.bindLong(argIndex, ((Long) entryId).longValue());
                argIndex++;
            }
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        }
        roomDatabase.beginTransaction();
        try {
            // All entities go in under the one transaction, so if any insert throws, none of the
            // list is kept.
            this.dao.__insertAdapterOfAttendanceRequestEntity.insert((Iterable) this.list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
