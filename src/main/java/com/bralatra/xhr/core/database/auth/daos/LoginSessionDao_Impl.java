/*
 * Stores login sessions per tenant in a Room database. The constructor creates one upsert adapter
 * and four prepared-statement holders from the shared database. insertLoginSession groups its work
 * in a suspending withTransaction, the other suspending writes run as single transactional
 * CoroutinesRoom calls, and deleteSessionByTenantId is a blocking write on the caller's thread.
 * Every read is a cancellable CoroutinesRoom query handled by LoginSessionQueryCallable, with a
 * different selector from 0 to 4 for each query.
 */
package com.bralatra.xhr.core.database.auth.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DeletionAdapter;
import unnamed.TransactionBlock;
import unnamed.LoginSessionQueryCallable;
import unnamed.LoginSessionStringCallable;
import unnamed.SwitchCallable;
import unnamed.SwitchUpsertAdapter;
import unnamed.UpdateLoginSessionCallable;

public final class LoginSessionDao_Impl implements LoginSessionDao {
  public final RoomDatabase __db;

  public final SwitchUpsertAdapter __upsertAdapterOfLoginSessionEntity;

  public final DeletionAdapter __preparedStmtOfUpdateAuthState;

  public final DeletionAdapter __preparedStmtOfUpdateLoginSession;

  public final DeletionAdapter __preparedStmtOfDeleteSessionByTenantId;

  public final DeletionAdapter __preparedStmtOfDeleteSessionByEmail;

  public LoginSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfLoginSessionEntity = new SwitchUpsertAdapter(__db, 3);
    this.__preparedStmtOfUpdateAuthState = new DeletionAdapter(__db, 13);
    this.__preparedStmtOfUpdateLoginSession = new DeletionAdapter(__db, 14);
    this.__preparedStmtOfDeleteSessionByTenantId = new DeletionAdapter(__db, 15);
    this.__preparedStmtOfDeleteSessionByEmail = new DeletionAdapter(__db, 16);
  }

  @Override
  public Object insertLoginSession(final LoginSessionEntity loginSessionEntity,
      final Continuation<? super Unit> $completion) {
    // withTransaction makes everything the selector-8 block does commit together, so a failure
    // partway leaves the table as it was.
    return RoomDatabaseKt.withTransaction(__db, new TransactionBlock(8, this, loginSessionEntity), $completion);
  }

  @Override
  public Object insert(final LoginSessionEntity data, final Continuation<? super Unit> $completion) {
    // This is the plain insert path, selector 15 of SwitchCallable inside a Room transaction,
    // separate from the grouped block in insertLoginSession.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(15, this, data), $completion);
  }

  @Override
  public Object updateAuthState(final String tenantId, final String authState,
      final Continuation<? super Unit> $completion) {
    // The callable receives authState before tenantId, the reverse of this method's parameters,
    // with selector 0; deleteSessionByEmail uses the same class with selector 1 and tenantId
    // first, so the argument order depends on the selector.
    return CoroutinesRoom.execute(__db, true, new LoginSessionStringCallable(this, authState, tenantId, 0), $completion);
  }

  @Override
  public Object updateLoginSession(final String tenantId, final String email, final String token,
      final String refreshToken, final String deviceId, final String sid,
      final Continuation<? super Unit> $completion) {
    // tenantId is passed last, after the five session values, in the order this callable's
    // constructor takes them.
    return CoroutinesRoom.execute(__db, true, new UpdateLoginSessionCallable(this, email, token, refreshToken, deviceId, sid, tenantId), $completion);
  }

  @Override
  public Object deleteSessionByEmail(final String tenantId, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new LoginSessionStringCallable(this, tenantId, email, 1), $completion);
  }

  @Override
  public void deleteSessionByTenantId(final String tenantId) {
    // This is a blocking write, and Room throws if it is called from a suspending transaction; the
    // outer finally hands the statement back even if the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionByTenantId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tenantId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // This marks the transaction for commit; if executeUpdateDelete throws, the line is
        // skipped and endTransaction rolls back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSessionByTenantId.release(_stmt);
    }
  }

  @Override
  public Object getLoginSession(final String tenantId,
      final Continuation<? super LoginSessionEntity> $completion) {
    // getSessionOnTenantId runs the same SQL; the two differ only in selector (1 here, 0 there),
    // so editing one query leaves the other unchanged.
    final String _sql = "SELECT * FROM LoginSession WHERE tenantId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginSessionQueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public Object getLoginSessionCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) counts every row and an empty table gives 0; SQLite table names ignore case, so
    // loginsession names the same table as LoginSession.
    final String _sql = "SELECT COUNT(*) FROM loginsession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginSessionQueryCallable(this, _statement, 3), $completion);
  }

  @Override
  public Object getSessionOnTenantId(final String tenantId,
      final Continuation<? super LoginSessionEntity> $completion) {
    final String _sql = "SELECT * FROM LoginSession WHERE tenantId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginSessionQueryCallable(this, _statement, 0), $completion);
  }

  @Override
  public Object getAllLoginSessionsList(
      final Continuation<? super List<LoginSessionEntity>> $completion) {
    // With no WHERE or LIMIT, this loads every session row, and an empty table gives an empty
    // result.
    final String _sql = "SELECT * FROM LoginSession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginSessionQueryCallable(this, _statement, 2), $completion);
  }

  @Override
  public Object getLatestLoginSession(
      final Continuation<? super LoginSessionEntity> $completion) {
    // With no ORDER BY, the single row returned is whichever one SQLite yields first; an empty
    // table returns no row.
    final String _sql = "SELECT * FROM LoginSession LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LoginSessionQueryCallable(this, _statement, 4), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No provided type converters are needed when building the database for this DAO.
    return Collections.emptyList();
  }
}
