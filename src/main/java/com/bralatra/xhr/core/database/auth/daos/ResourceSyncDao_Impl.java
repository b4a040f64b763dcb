/*
 * Tracks per-tenant resource sync records in a Room database. Three kinds of write run as
 * transactional CoroutinesRoom calls: the upsert through insertOrReplace, a delete of one record,
 * and a tenant-wide delete. A lookup of one record is a cancellable suspending read. The
 * synced-key list is a Flow that re-queries whenever ResourceSyncDetails changes, and
 * ResourceSyncQueryCallable serves both reads, told apart by selector 0 or 1.
 */
package com.bralatra.xhr.core.database.auth.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import unnamed.DeleteCacheCallable;
import unnamed.DeletionAdapter;
import unnamed.ResourceSyncQueryCallable;
import unnamed.SwitchCallable;
import unnamed.SwitchUpsertAdapter;

public final class ResourceSyncDao_Impl implements ResourceSyncDao {
  public final RoomDatabase __db;

  public final SwitchUpsertAdapter __upsertAdapterOfResourceSyncEntity;

  public final DeletionAdapter __preparedStmtOfDeleteCache;

  public final DeletionAdapter __preparedStmtOfDeleteAllCache;

  public ResourceSyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfResourceSyncEntity = new SwitchUpsertAdapter(__db, 5);
    this.__preparedStmtOfDeleteCache = new DeletionAdapter(__db, 18);
    this.__preparedStmtOfDeleteAllCache = new DeletionAdapter(__db, 19);
  }

  @Override
  public Object insertOrReplace(final ResourceSyncEntity data,
      final Continuation<? super Unit> $completion) {
    // Selector 24 of SwitchCallable runs inside a Room transaction because true is passed.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(24, this, data), $completion);
  }

  @Override
  public Object deleteCache(final String tenantId, final String syncId,
      final Continuation<? super Unit> $completion) {
    // Both tenantId and syncId go to the callable in that order, and the write runs in a
    // transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteCacheCallable(this, tenantId, syncId), $completion);
  }

  @Override
  public Object deleteAllCache(final String tenantId, final Continuation<? super Unit> $completion) {
    // Here SwitchCallable receives the tenant id string instead of an entity, with selector 25.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(25, this, tenantId), $completion);
  }

  @Override
  public Object getSyncType(final String tenantId, final String type,
      final Continuation<? super ResourceSyncEntity> $completion) {
    // Rows must match on both tenantId and cacheKey, and the type argument is compared against
    // cacheKey; LIMIT 1 with no ordering means duplicate pairs return an arbitrary one.
    final String _sql = "SELECT * FROM ResourceSyncDetails WHERE tenantId = ? AND cacheKey= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, tenantId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ResourceSyncQueryCallable(this, _statement, 0), $completion);
  }

  @Override
  public Flow<List<String>> getSyncedList(final String tenantId, final String type) {
    // The parentheses only group the single column, so each matching row yields one string.
    final String _sql = "SELECT (moduleCacheKey) FROM ResourceSyncDetails WHERE tenantId = ? AND cacheKey= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, tenantId);
    _statement.bindString(2, type);
    // createFlow emits the current list and then re-runs the query each time Room sees a write to
    // ResourceSyncDetails; false means no transaction wraps each run, and the statement is bound
    // only once, here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ResourceSyncDetails"}, new ResourceSyncQueryCallable(this, _statement, 1));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing has to be supplied to the database builder for this DAO, so the list is empty.
    return Collections.emptyList();
  }
}
