/*
 * Stores kiosk capture schemes and finds the scheme assigned to an employee through the
 * captureSchemeId in that employee's KioskEmployeeDetails row. Writes run in a transaction and
 * reads run outside one with a cancellation signal, each through CoroutinesRoom on the shared
 * RoomDatabase.
 */
package com.bralatra.xhr.core.database.hr.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.DaoInsertionAdapter;
import unnamed.SwitchCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskCaptureSchemeDao_Impl implements KioskCaptureSchemeDao {
  public final RoomDatabase __db;

  public final DaoInsertionAdapter __updateAdapterOfKioskCaptureSchemeEntity;

  public final Converters __converters = new Converters();

  public KioskCaptureSchemeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfKioskCaptureSchemeEntity = new DaoInsertionAdapter(this, __db, 3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The write runs inside a transaction, and the suspend call resumes with a Long result.
  @Override
  public Object insert(final KioskCaptureSchemeEntity scheme,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(9,this,scheme),$completion);
  }

  @Override
  public Object getCaptureSchema(final int employeeId,
      final Continuation<? super KioskCaptureSchemeEntity> $completion) {
    // The subquery takes at most one captureSchemeId. If the employee has no KioskEmployeeDetails
    // row, it yields NULL, id = NULL is never true, and no scheme row comes back.
    final String _sql = "\n"
            + "        SELECT * FROM KioskCaptureScheme\n"
            + "        WHERE id = (SELECT captureSchemeId FROM KioskEmployeeDetails WHERE employeeId = ? LIMIT 1)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The signal lets cancelling the caller's coroutine cancel this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SwitchCallable(10,this,_statement),$completion);
  }
}
