/*
 * Stores and looks up kiosk shift timing and week-off rows per tenant and employee in a Room
 * database. Inserts go through a shared insert adapter inside a blocking transaction. The three
 * lookups bind the tenant, the employee and a date or time into a pooled query, which a shared
 * callable runs as a suspending, cancellable read. updateShiftDetails wraps the interface's
 * default implementation in one transaction so that its steps commit together.
 */
package com.bralatra.xhr.core.database.attendance.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.DaoInsertAdapter;
import unnamed.KioskShiftQueryCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskShiftAndWeekOffDao_Impl implements KioskShiftAndWeekOffDao {
  public final RoomDatabase __db;

  public final DaoInsertAdapter __insertAdapterOfKioskShiftTimingAndWeekOffEntity;

  public final Converters __converters = new Converters();

  public KioskShiftAndWeekOffDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The shared insert adapter selects the kiosk shift statement by its index.
    this.__insertAdapterOfKioskShiftTimingAndWeekOffEntity = new DaoInsertAdapter(this, __db, 6);
  }

  @Override
  public void insertKioskShiftAndWeekOff(final List<KioskShiftTimingAndWeekOffEntity> shift) {
    // This call blocks, so it throws inside a suspending transaction. The whole list is inserted
    // in one transaction, so a failure leaves none of it stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfKioskShiftTimingAndWeekOffEntity.insert(shift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getShift(final String tenantId, final int employeeId, final long startDate,
      final long endDate,
      final Continuation<? super List<KioskShiftTimingAndWeekOffEntity>> $completion) {
    // Returns every row for the tenant and employee whose date falls in the inclusive range,
    // newest date first.
    final String _sql = "SELECT * FROM KioskShiftTimingAndWeekOff\n"
            + "           WHERE tenantId = ? AND employeeId = ? AND date BETWEEN ? AND ?\n"
            + "           ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskShiftQueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public Object getShiftDetails(final String tenantId, final int employeeId, final long time,
      final Continuation<? super KioskShiftTimingAndWeekOffEntity> $completion) {
    // Picks the slot whose start and end times enclose the given time, including both ends. For
    // example, 09:30 matches a 09:00–17:00 slot. If several slots match, ORDER BY date LIMIT 1
    // keeps the one with the earliest date.
    final String _sql = "SELECT * FROM KioskShiftTimingAndWeekOff\n"
            + "           WHERE tenantId = ? AND employeeId = ? AND ? BETWEEN shiftSlotStartTime AND shiftSlotEndTime \n"
            + "           ORDER BY date LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskShiftQueryCallable(this, _statement, 0), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getShiftForTheDate(final String tenantId, final int employeeId, final long time,
      final Continuation<? super List<KioskShiftTimingAndWeekOffEntity>> $completion) {
    // Matches date by exact equality, so time must equal the stored date value, not fall anywhere
    // within that day.
    final String _sql = "SELECT * FROM KioskShiftTimingAndWeekOff\n"
            + "           WHERE tenantId = ? AND employeeId = ? AND date =?\n"
            + "           ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskShiftQueryCallable(this, _statement, 2), $completion);
  }

  @Override
  public void updateShiftDetails(final List<KioskShiftTimingAndWeekOffEntity> shiftTiming) {
    // Whatever the default implementation does through this DAO runs inside this single
    // transaction and is rolled back if it throws.
    __db.beginTransaction();
    try {
      KioskShiftAndWeekOffDao.DefaultImpls.updateShiftDetails(KioskShiftAndWeekOffDao_Impl.this, shiftTiming);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
