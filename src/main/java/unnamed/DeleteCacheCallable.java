/*
 * Deletes one cache entry of a tenant through the DAO's shared prepared statement, inside a
 * transaction, and returns Kotlin's Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * ResourceSyncDao.deleteCache: deletes the tenant's sync records of one cacheKey.
 */
public final class DeleteCacheCallable implements Callable {
    public final ResourceSyncDao_Impl dao;
    public final String tenantId;
    public final String cacheKey;

    public DeleteCacheCallable(ResourceSyncDao_Impl dao, String tenantId, String cacheKey) {
        this.dao = dao;
        this.tenantId = tenantId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement statement = this.dao.__preparedStmtOfDeleteCache;
        RoomDatabase roomDatabase = this.dao.__db;
        SupportSQLiteStatement acquire = statement.acquire();
        // tenantId fills the first ? and cacheKey the second, so this order has to follow the
        // placeholders of the statement.
        acquire.bindString(1, this.tenantId);
        acquire.bindString(2, this.cacheKey);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // If the delete throws, the transaction ends without being marked successful and
                // is rolled back, and the outer finally still hands the statement back for reuse.
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
