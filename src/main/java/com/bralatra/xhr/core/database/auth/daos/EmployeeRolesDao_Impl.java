/*
 * Implements employee-role storage keyed by tenant on a Room database. Inserts go through
 * CoroutinesRoom inside a transaction. The tenant delete runs its prepared statement in an
 * explicit transaction on the caller's thread. The three tenant lookups run as cancellable reads
 * handled by EmployeeRolesQueryCallable with selectors 0 to 2, and each stops after the first
 * matching row.
 */
package com.bralatra.xhr.core.database.auth.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DeletionAdapter;
import unnamed.EmployeeRolesQueryCallable;
import unnamed.SwitchCallable;
import unnamed.SwitchInsertAdapter;

public final class EmployeeRolesDao_Impl implements EmployeeRolesDao {
  public final RoomDatabase __db;

  public final SwitchInsertAdapter __insertAdapterOfEmployeeRolesEntity;

  public final DeletionAdapter __preparedStmtOfDeleteSessionByTenantId;

  public final Converters __converters = new Converters();

  public EmployeeRolesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEmployeeRolesEntity = new SwitchInsertAdapter(this, __db, 2);
    this.__preparedStmtOfDeleteSessionByTenantId = new DeletionAdapter(__db, 7);
  }

  @Override
  public Object insert(final EmployeeRolesEntity data,
      final Continuation<? super Unit> $completion) {
    // true wraps the insert in a transaction; selector 7 is distinct from the selectors other DAOs
    // pass to the same SwitchCallable class.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(7, this, data), $completion);
  }

  @Override
  public void deleteSessionByTenantId(final String tenantId) {
    // This is a blocking call, and Room refuses it inside a suspending transaction; the tenant id
    // is bound before the transaction opens.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionByTenantId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tenantId);
    try {
      __db.beginTransaction();
      try {
        // This affects every row the statement's WHERE clause matches, and a count of zero is not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally so the statement goes back to its holder even when
      // the delete or commit throws.
      __preparedStmtOfDeleteSessionByTenantId.release(_stmt);
    }
  }

  @Override
  public Object checkIsReportingManager(final String tenantId,
      final Continuation<? super Boolean> $completion) {
    // LIMIT 1 reads one row even if the tenant has several, and with no ORDER BY SQLite decides
    // which one; a tenant with no rows gives the callable nothing to read.
    final String _sql = "SELECT isReportingManager FROM employeeroles WHERE tenantId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeRolesQueryCallable(this, _statement, 0), $completion);
  }

  @Override
  public Object getEmployeeRoles(final String tenantId,
      final Continuation<? super EmployeeRolesEntity> $completion) {
    // This uses the same tenant filter and one-row limit, but reads every column, with selector 1.
    final String _sql = "SELECT * FROM employeeroles WHERE tenantId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeRolesQueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public Object getEmployeeId(final String tenantId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT employeeId FROM employeeroles WHERE tenantId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tenantId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeRolesQueryCallable(this, _statement, 2), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the Converters field is created directly, so nothing has to be
    // provided to the database builder.
    return Collections.emptyList();
  }
}
