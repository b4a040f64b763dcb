/*
 * Saves and reads the roles and privileges recorded for kiosk employees through CoroutinesRoom on
 * the shared RoomDatabase: a list insert runs as one write transaction, and the per-employee
 * lookup runs as a cancellable read.
 */
package com.bralatra.xhr.core.database.hr.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DaoInsertionAdapter;
import unnamed.SwitchCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskEmployeeRolesAndPrivilegeDao_Impl implements KioskEmployeeRolesAndPrivilegeDao {
  public final RoomDatabase __db;

  public final DaoInsertionAdapter __updateAdapterOfKioskEmployeeRolesAndPrivilegeEntity;

  public final Converters __converters = new Converters();

  public KioskEmployeeRolesAndPrivilegeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfKioskEmployeeRolesAndPrivilegeEntity = new DaoInsertionAdapter(this, __db, 5);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The whole list is written inside one transaction, so a failure part way through rolls back
  // every row of this call.
  @Override
  public Object insertRoles(final List<KioskEmployeeRolesAndPrivilegeEntity> roles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(13,this,roles),$completion);
  }

  @Override
  public Object getEmployeeRolesAndPrivilege(final int employeeId,
      final Continuation<? super KioskEmployeeRolesAndPrivilegeEntity> $completion) {
    // LIMIT 1 with no ORDER BY means that when an employee has several rows, SQLite returns one of
    // them with no guaranteed choice.
    final String _sql = "SELECT * FROM KioskEmployeeRolesAndPrivilege WHERE employeeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so this read takes no transaction, and the signal lets coroutine
    // cancellation stop it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SwitchCallable(14,this,_statement),$completion);
  }
}
