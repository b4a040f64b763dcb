/*
 * Runs one prepared single-id write of a Room DAO inside a transaction and returns Kotlin's Unit.
 * The mode picks which DAO's shared statement and database are used, and the dao passed in must be
 * that mode's DAO class or the cast throws ClassCastException.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A write keyed by one integer id. mode 0 is AuthenticationDao.updateFacialDataUpdatedToServer
 * (clears isFaceSyncRequired of the employee), 1 is ProfileDao.deleteByTenantId (deletes the
 * ProfileHeader row with that id).
 */
public final class DeleteByTenantCallable implements Callable {
    public final int mode;
    public final Object dao;
    public final int id;

    public DeleteByTenantCallable(Object dao, int id, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement statement;
        RoomDatabase roomDatabase;
        // Mode 0 takes the authentication statement; every other value, not only 1, takes the
        // profile one.
        switch (this.mode) {
            case 0:
                statement = ((AuthenticationDao_Impl) this.dao).__preparedStmtOfUpdateFacialDataUpdatedToServer;
                roomDatabase = ((AuthenticationDao_Impl) this.dao).__db;
                break;
            default:
                statement = ((ProfileDao_Impl) this.dao).__deletionAdapterOfProfileEntity;
                roomDatabase = ((ProfileDao_Impl) this.dao).__db;
                break;
        }
        // The statement is acquired and its one ? bound before the transaction starts, and the
        // outer finally hands it back whether the write succeeds or throws.
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // setTransactionSuccessful is reached only when the write did not throw; otherwise
                // endTransaction rolls the write back.
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
