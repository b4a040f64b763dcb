/*
 * Runs the DAO's shared UPDATE of one LoginSession row inside a transaction and returns Unit. All
 * six values are bound as text before the transaction opens. The statement is released back to the
 * DAO after the transaction ends, even when the update fails.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * LoginSessionDao.updateLoginSession: rewrites authState, email, subDomain, name and sub of the
 * tenant's session. The five values fill the SET list in that order, the tenantId the WHERE.
 */
public final class UpdateLoginSessionCallable implements Callable {
    public final LoginSessionDao_Impl dao;
    public final String authState;
    public final String email;
    public final String subDomain;
    public final String name;
    public final String sub;
    public final String tenantId;

    public UpdateLoginSessionCallable(LoginSessionDao_Impl dao, String authState, String email, String subDomain, String name, String sub, String tenantId) {
        this.dao = dao;
        this.authState = authState;
        this.email = email;
        this.subDomain = subDomain;
        this.name = name;
        this.sub = sub;
        this.tenantId = tenantId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement statement = this.dao.__preparedStmtOfUpdateLoginSession;
        RoomDatabase roomDatabase = this.dao.__db;
        SupportSQLiteStatement acquire = statement.acquire();
        // The bind indices must follow the statement's SET list and then its WHERE, so tenantId at
        // index 6 selects the row.
        acquire.bindString(1, this.authState);
        acquire.bindString(2, this.email);
        acquire.bindString(3, this.subDomain);
        acquire.bindString(4, this.name);
        acquire.bindString(5, this.sub);
        acquire.bindString(6, this.tenantId);
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count is ignored. If no session exists for tenantId, nothing is
                // written, unlike the insert-or-replace in SwitchUpsertAdapter.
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
