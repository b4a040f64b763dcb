/*
 * Runs one of two ResourceSyncDao reads against the DAO's database and maps the cursor to a
 * result: mode 0 gives a single ResourceSyncEntity or null, and any other mode gives a list of the
 * first column's strings. The DAO supplies the database and the caller supplies an already bound
 * RoomSQLiteQuery. call() opens the cursor, maps it and closes it in a finally block. Mode decides
 * who releases the statement: mode 1 keeps it across repeated calls and releases it in finalize,
 * while every other mode releases it at the end of its single call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The reads of ResourceSyncDao. mode 0 runs once and releases its statement; mode 1 backs a Flow.
 */
public final class ResourceSyncQueryCallable implements Callable {
    /**
     * Picks both the branch in call() and the release rule. 0 is the single-record read; every
     * non-zero value takes the list branch, and only 1 defers the release.
     */
    public final int mode;
    public final ResourceSyncDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ResourceSyncQueryCallable(ResourceSyncDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The false argument leaves the cursor uncopied, and null passes no cancellation signal.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Object result;
            switch (this.mode) {
                case 0: {
                    // getSyncType: one sync record of the tenant and cacheKey, or null.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "moduleCacheKey");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cacheKey");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cacheDuration");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastSyncTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "metaData");
                    // Only the first row is read, so extra matches are ignored. An empty cursor
                    // yields null rather than throwing.
                    if (query.moveToFirst()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        String moduleCacheKey = query.getString(columnIndexOrThrow2);
                        String cacheKey = query.getString(columnIndexOrThrow3);
                        long cacheDuration = query.getLong(columnIndexOrThrow4);
                        long lastSyncTime = query.getLong(columnIndexOrThrow5);
                        // metaData is the only column checked for NULL before it is read.
                        String metaData = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        result = new ResourceSyncEntity(tenantId, moduleCacheKey, cacheKey, cacheDuration, lastSyncTime, metaData);
                    } else {
                        result = null;
                    }
                    break;
                }
                default: {
                    // getSyncedList: the moduleCacheKey of every matching record.
                    ArrayList<String> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(query.isNull(0) ? null : query.getString(0));
                    }
                    result = list;
                    break;
                }
            }
            return result;
        } finally {
            // Closing here covers every path, including the one where getColumnIndexOrThrow throws
            // because a column is missing.
            query.close();
            // A Flow runs call() again on every change, so its statement is released in
            // finalize instead.
            if (this.mode != 1) {
                this.statement.release();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only a mode 1 instance releases here, once it is collected; the other modes released the
        // statement in call().
        if (this.mode == 1) {
            this.statement.release();
            return;
        }
        super.finalize();
    }
}
