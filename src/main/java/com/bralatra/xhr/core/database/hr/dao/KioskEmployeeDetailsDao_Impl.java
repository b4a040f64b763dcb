/*
 * Keeps the per-employee kiosk details rows that link an employee to a capture scheme. Single
 * inserts and the scheme update run as write transactions through CoroutinesRoom, and the lookup
 * by employeeId runs as a cancellable read. The combined add-or-update path runs a
 * TransactionBlock under RoomDatabaseKt.withTransaction. The insertion and deletion adapters are
 * built once in the constructor on the same database.
 */
package com.bralatra.xhr.core.database.hr.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DeletionAdapter;
import unnamed.TransactionBlock;
import unnamed.IndexedInsertionAdapter;
import unnamed.SwitchCallable;
import unnamed.UpdateEmployeeCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskEmployeeDetailsDao_Impl implements KioskEmployeeDetailsDao {
  public final RoomDatabase __db;

  public final IndexedInsertionAdapter __insertionAdapterOfKioskEmployeeDetailsEntity;

  public final DeletionAdapter __deletionAdapterOfKioskEmployeeDetailsEntity;

  public KioskEmployeeDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKioskEmployeeDetailsEntity = new IndexedInsertionAdapter(__db, 2);
    this.__deletionAdapterOfKioskEmployeeDetailsEntity = new DeletionAdapter(__db, 12);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final KioskEmployeeDetailsEntity details,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(11,this,details),$completion);
  }

  // Runs in a write transaction. The callable takes schemeId first and employeeId second, the
  // reverse of this method's parameters, so keep that order when editing either side.
  @Override
  public Object updateEmployeeDetails(final int employeeId, final int schemeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateEmployeeCallable(this,schemeId,employeeId),$completion);
  }

  @Override
  public Object getEmpDetails(final int employeeId,
      final Continuation<? super KioskEmployeeDetailsEntity> $completion) {
    // The query matches on employeeId with no LIMIT, so more than one row can come back for one
    // employee if the table holds several.
    final String _sql = "SELECT * FROM KioskEmployeeDetails WHERE employeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    // Cancelling the caller's coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SwitchCallable(12,this,_statement),$completion);
  }

  // withTransaction runs the whole TransactionBlock as one transaction. Its reads and writes
  // commit or roll back together, and no other write can land between them.
  @Override
  public Object andOrUpdateCaptureSchemaDetail(final KioskEmployeeDetailsEntity details,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new TransactionBlock(7, this, details), $completion);
  }
}
