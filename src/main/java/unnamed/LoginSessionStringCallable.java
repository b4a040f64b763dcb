/*
 * Runs one of two prepared statements held by the DAO inside a transaction and returns Unit. Mode
 * 0 uses __preparedStmtOfUpdateAuthState, and any other mode uses
 * __preparedStmtOfDeleteSessionByEmail. Both statements are shared objects that are acquired,
 * bound and released on each call.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A LoginSession write with two string arguments, bound to the first and second ? in that order.
 * mode 0 is updateAuthState (authState, tenantId), 1 is deleteSessionByEmail (email, tenantId).
 */
public final class LoginSessionStringCallable implements Callable {
    public final int mode;
    public final LoginSessionDao_Impl dao;
    public final String first;
    public final String second;

    public LoginSessionStringCallable(LoginSessionDao_Impl dao, String first, String second, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        // Any mode other than 0, not only 1, selects the delete statement.
        SharedSQLiteStatement statement = this.mode == 0 ? this.dao.__preparedStmtOfUpdateAuthState : this.dao.__preparedStmtOfDeleteSessionByEmail;
        RoomDatabase roomDatabase = this.dao.__db;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, this.first);
        acquire.bindString(2, this.second);
        try {
            // setTransactionSuccessful runs before endTransaction, so the change is committed. If
            // executeUpdateDelete throws, endTransaction runs without it and the change is rolled
            // back.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Placed in the outer finally so the shared statement is freed even when the update or
            // the transaction fails.
            statement.release(acquire);
        }
    }
}
