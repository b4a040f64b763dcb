/*
 * Room DAO code for SASEntity rows keyed by tenantId, with an insert, a delete by tenant and a
 * single-row lookup by tenant. Each one is a suspending call that hands a callable to
 * CoroutinesRoom.execute on the database held in __db. The constructor builds the adapters before
 * any call can run.
 */
package com.bralatra.xhr.core.database.shared.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.shared.entity.SASEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DeletionAdapter;
import unnamed.InsertionAdapter;
import unnamed.SwitchCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SASDao_Impl implements SASDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfSASEntity;

  public final DeletionAdapter __preparedStmtOfDeleteSASUrl;

  public SASDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSASEntity = new InsertionAdapter(__db, 6);
    this.__preparedStmtOfDeleteSASUrl = new DeletionAdapter(__db, 20);
  }

  @Override
  public Object insertSASUrl(final SASEntity sasUrl, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the insert inside a transaction. The callable gets this DAO and
    // the entity to write.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(26, this, sasUrl), $completion);
  }

  @Override
  public Object deleteSASUrl(final String tenantId, final Continuation<? super Unit> $completion) {
    // Also run in a transaction. The callable gets this DAO and the tenant id.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(27, this, tenantId), $completion);
  }

  @Override
  public Object getSASUrl(final String tenantId, final Continuation<? super SASEntity> $completion) {
    final String _sql = "SELECT * FROM SASUrl where tenantId = ?";
    // The statement comes from Room's query pool with room for one argument. Bind positions start
    // at 1, so tenantId fills the only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read skips the transaction. The signal lets Room cancel the query
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SwitchCallable(28, this, _statement), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
