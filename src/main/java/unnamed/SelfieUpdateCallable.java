/*
 * Runs one UPDATE on a kiosk clock-in entry through one of the DAO's shared statements, binding a
 * text value to parameter 1 and entryId to parameter 2. mode picks both the statement and how
 * value becomes text. The write runs in a transaction, and the statement is handed back to the DAO
 * once the transaction ends.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.model.attendance.response.Attachment;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The selfie columns of one kiosk clock-in entry. mode 1 is updateSelfieLocalPath (a null path
 * stores NULL) and returns Unit; 2 is updateSelfieId, which stores the uploaded Attachment as JSON
 * and returns the number of rows changed.
 */
public final class SelfieUpdateCallable implements Callable {
    public final int mode;
    public final KioskEmployeeClockInDetailsDao_Impl dao;
    public final Object value;
    public final long entryId;

    public SelfieUpdateCallable(KioskEmployeeClockInDetailsDao_Impl dao, Object value, long entryId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.value = value;
        this.entryId = entryId;
    }

    @Override
    public final Object call() {
        KioskEmployeeClockInDetailsDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        // Any mode other than 1, not only 2, uses the second statement and the Attachment
        // conversion.
        SharedSQLiteStatement statement = this.mode == 1 ? dao.__preparedStmtOfClearSelfieStatement : dao.__preparedStmtOfDeleteAllStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // value must match the mode: a String or null for 1, and an Attachment otherwise. Any
        // other type makes the cast throw ClassCastException.
        String text = this.mode == 1 ? (String) this.value : dao.__converters.attachmentToJsonString((Attachment) this.value);
        if (text == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, text);
        }
        acquire.bindLong(2, this.entryId);
        try {
            roomDatabase.beginTransaction();
            try {
                int rows = acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // rows comes from executeUpdateDelete; for example, 0 means no entry had that id.
                return this.mode == 1 ? Unit.INSTANCE : Integer.valueOf(rows);
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
