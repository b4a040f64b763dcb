/*
 * Runs one prepared UPDATE of the DAO for a single employee, binding captureSchemeId and
 * employeeId, inside a transaction, and returns Unit. The shared statement is acquired once and
 * handed back to the DAO when call() ends, whether the update succeeds or fails.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * KioskEmployeeDetailsDao.updateEmployeeDetails: sets captureSchemeId on the employee's row. The
 * scheme id comes first because it fills the first ? of the UPDATE.
 */
public final class UpdateEmployeeCallable implements Callable {
    public final KioskEmployeeDetailsDao_Impl dao;
    public final int captureSchemeId;
    public final int employeeId;

    public UpdateEmployeeCallable(KioskEmployeeDetailsDao_Impl dao, int captureSchemeId, int employeeId) {
        this.dao = dao;
        this.captureSchemeId = captureSchemeId;
        this.employeeId = employeeId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement statement = this.dao.__deletionAdapterOfKioskEmployeeDetailsEntity;
        RoomDatabase roomDatabase = this.dao.__db;
        SupportSQLiteStatement acquire = statement.acquire();
        // Swapping these two binds would look up the row by the scheme id. For example, scheme 3
        // and employee 42 bound in reverse would set scheme 42 on employee 3's row.
        acquire.bindLong(1, this.captureSchemeId);
        acquire.bindLong(2, this.employeeId);
        try {
            roomDatabase.beginTransaction();
            try {
                // The changed-row count is discarded, so an unknown employeeId changes nothing and
                // still returns Unit.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
