/*
 * Stores and reads attendance request rows in a Room database. Writes go through shared insert,
 * update and prepared-statement helpers built from this DAO. Reads bind their parameters into a
 * pooled RoomSQLiteQuery and then either map the cursor rows by hand on the calling thread, or
 * hand the bound query to a callable that Room runs as a coroutine. Methods that return Object
 * suspend and complete through the supplied Continuation. The blocking methods first check that
 * they are not inside a suspending transaction, and the Flow methods re-run their query whenever
 * the tables they watch change.
 */
package com.bralatra.xhr.core.database.attendance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;
import com.bralatra.xhr.core.database.attendance.querymodel.AttendanceRequestEntry;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import unnamed.AttendanceRequestQuery;
import unnamed.DaoInsertAdapter;
import unnamed.DaoSharedStatement;
import unnamed.EntityListWriteCallable;
import unnamed.EntityUpdateAdapter;
import unnamed.EntityWriteCallable;
import unnamed.MarkSyncedCallable;
import unnamed.TransactionBlock;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceRequestDao_Impl implements AttendanceRequestDao {
  // Every statement, transaction and flow in this class runs against this database, and the
  // helpers below are built from it.
  public final RoomDatabase __db;

  public final EntityUpdateAdapter __updateAdapterOfAttendanceRequestEntity;

  public final DaoInsertAdapter __insertAdapterOfAttendanceRequestEntity;

  public final DaoSharedStatement __preparedStmtOfMarkEntryAsSynced;

  public final DaoSharedStatement __preparedStmtOfDeleteSyncedEntriesByDate;

  // Turns the stored attendanceDate value into a Date in the row mappers below.
  public final Converters __converters = new Converters();

  public AttendanceRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The shared helper classes select their statement by the trailing index.
    this.__insertAdapterOfAttendanceRequestEntity = new DaoInsertAdapter(this, __db, 0);
    this.__updateAdapterOfAttendanceRequestEntity = new EntityUpdateAdapter(this, __db, 0);
    this.__preparedStmtOfDeleteSyncedEntriesByDate = new DaoSharedStatement(__db, 0);
    this.__preparedStmtOfMarkEntryAsSynced = new DaoSharedStatement(__db, 1);
  }

  @Override
  public Object updateEntry(final AttendanceRequestEntity entry,
      final Continuation<? super Integer> $completion) {
    // The true flag runs the write inside a transaction on Room's coroutine executor. The Integer
    // result comes from the callable, which receives this DAO and the entity.
    return CoroutinesRoom.execute(__db, true, new EntityWriteCallable(this, entry, 1), $completion);
  }

  @Override
  public Object attendanceEntry(final AttendanceRequestEntity attendance,
      final Continuation<? super Long> $completion) {
    // Follows the same path as updateEntry but uses callable variant 0 and a Long result. The
    // single-entity overload and the list overload below share a name but not a helper class.
    return CoroutinesRoom.execute(__db, true, new EntityWriteCallable(this, attendance, 0), $completion);
  }

  @Override
  public Object attendanceEntry(final List<AttendanceRequestEntity> entries,
      final Continuation<? super Unit> $completion) {
    // The whole list is written inside one transaction, so a failure partway through leaves none
    // of it stored.
    return CoroutinesRoom.execute(__db, true, new EntityListWriteCallable(this, entries, 1), $completion);
  }

  @Override
  public Object markEntriesAsSynced(final List<Long> entryIds,
      final Continuation<? super Unit> $completion) {
    // Reuses the list callable with variant 0, this time for ids rather than entities, again
    // inside a single transaction.
    return CoroutinesRoom.execute(__db, true, new EntityListWriteCallable(this, entryIds, 0), $completion);
  }

  @Override
  public Object markEntryAsSynced(final long entryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new MarkSyncedCallable(this, entryId, 0), $completion);
  }

  @Override
  public void deleteSyncedEntriesByDate(final long timestamp) {
    // This call blocks, so it throws when made from inside a suspending transaction, where a
    // blocking write on this thread would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused. It is acquired here and handed back in the outer
    // finally, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedEntriesByDate.acquire();
    int _argIndex = 1;
    // The timestamp is bound as a raw long with no Date conversion. Callers must therefore pass
    // the same numeric form the table stores.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      // The delete gets its own transaction. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSyncedEntriesByDate.release(_stmt);
    }
  }

  @Override
  public Object addRegularisedRequest(final ArrayList<Pair<Long, AttendanceRequestEntity>> requests,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the block as one suspending transaction, so either every pair in the
    // list is applied or none is.
    return RoomDatabaseKt.withTransaction(__db, new TransactionBlock(2, this, requests), $completion);
  }

  @Override
  public Object isDayRegularised(final int employeeId, final long day,
      final Continuation<? super Integer> $completion) {
    // A count is returned rather than a boolean. A day with two requests for the same employee
    // therefore yields 2, and a day with none yields 0.
    final String _sql = "SELECT COUNT(*) FROM AttendanceRequestEntity WHERE employeeId = ? AND attendanceDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    // The signal lets Room cancel the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AttendanceRequestQuery(this, _statement, 0), $completion);
  }

  @Override
  public List<AttendanceRequestEntity> regularisedEntries(final int limit, final long lastReadId,
      final Integer sEmployeeId, final Long lastSyncedDate) {
    // Pages through unsynced rows in entryId order. For example, passing lastReadId 40 and limit
    // 20 returns at most 20 rows with entryId 41 or higher. Each '= ? OR ? IS NULL' pair makes a
    // filter optional, so a null argument matches every row.
    final String _sql = "\n"
            + "            SELECT * FROM AttendanceRequestEntity\n"
            + "            WHERE entryId > ? AND\n"
            + "            (employeeId = ? OR ? IS NULL) AND\n"
            + "            (attendanceDate = ? OR ? IS NULL) AND\n"
            + "            isSynced = 0\n"
            + "            ORDER BY entryId\n"
            + "            LIMIT ? ";
    // Six placeholders are needed because the employee and date values each appear twice in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastReadId);
    _argIndex = 2;
    // Both copies of the employee filter must get the same value. Null in both turns the filter
    // off, while a value makes the IS NULL branch false so only that employee's rows match.
    if (sEmployeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sEmployeeId);
    }
    _argIndex = 3;
    if (sEmployeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sEmployeeId);
    }
    _argIndex = 4;
    // lastSyncedDate is compared to attendanceDate for equality, not used as a lower bound. Only
    // rows stored with exactly that value match.
    if (lastSyncedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastSyncedDate);
    }
    _argIndex = 5;
    if (lastSyncedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastSyncedDate);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread. All rows are copied into the list before the cursor is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order. A missing column
      // throws here, before any row is read.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedOrMarkedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOrMarkedBy");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfAttendanceRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceRequestType");
      final int _cursorIndexOfAttendanceRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceRequestStatus");
      final int _cursorIndexOfAttendanceLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceLogSource");
      final List<AttendanceRequestEntity> _result = new ArrayList<AttendanceRequestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendanceRequestEntity _item;
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        final int _tmpCreatedOrMarkedBy;
        _tmpCreatedOrMarkedBy = _cursor.getInt(_cursorIndexOfCreatedOrMarkedBy);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        // If the converter yields null, the whole read aborts with IllegalStateException, because
        // the entity requires a non-null Date.
        final Date _tmpAttendanceDate = __converters.fromTimestamp(_tmp);
        if (_tmpAttendanceDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final boolean _tmpIsSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        // SQLite has no boolean type, so any non-zero integer is read as synced.
        _tmpIsSynced = _tmp_1 != 0;
        final int _tmpAttendanceRequestType;
        _tmpAttendanceRequestType = _cursor.getInt(_cursorIndexOfAttendanceRequestType);
        final int _tmpAttendanceRequestStatus;
        _tmpAttendanceRequestStatus = _cursor.getInt(_cursorIndexOfAttendanceRequestStatus);
        final int _tmpAttendanceLogSource;
        _tmpAttendanceLogSource = _cursor.getInt(_cursorIndexOfAttendanceLogSource);
        _item = new AttendanceRequestEntity(_tmpEntryId,_tmpTenantId,_tmpEmployeeId,_tmpCreatedOrMarkedBy,_tmpAttendanceDate,_tmpIsSynced,_tmpAttendanceRequestType,_tmpAttendanceRequestStatus,_tmpAttendanceLogSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getRegularisationEntries(final List<Long> ids,
      final Continuation<? super List<AttendanceRequestEntity>> $completion) {
    // The size of the IN list is only known at call time, so the SQL is built here with one
    // placeholder per id. For example, three ids give 'entryId IN (?,?,?)'.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AttendanceRequestEntity WHERE entryId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. An empty list produces 'IN ()',
    // which SQLite accepts and which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Each Long is unboxed to long, so a null element in ids throws NullPointerException.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AttendanceRequestQuery(this, _statement, 2), $completion);
  }

  @Override
  public Flow<Integer> isSyncRequired() {
    // Counts unsynced rows. The flow emits a fresh count each time AttendanceRequestEntity
    // changes, so the value drops to 0 once every row is marked synced.
    final String _sql = "SELECT Count(*) FROM AttendanceRequestEntity WHERE isSynced= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is bound once and reused each time the flow re-runs its query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AttendanceRequestEntity"}, new AttendanceRequestQuery(this, _statement, 3));
  }

  @Override
  public List<AttendanceRequestEntry> getAttendanceEntries(final int employeeId, final long startDate,
      final long endDate) {
    // LEFT JOIN keeps entries whose creator has no EmployeeDirectory row and leaves
    // createdOrMarkedByName NULL for them. BETWEEN includes both ends, so rows dated exactly
    // startDate or endDate are returned.
    final String _sql = "SELECT AttendanceRequestEntity.entryId as entryId ,AttendanceRequestEntity.employeeId as employeeId,AttendanceRequestEntity.createdOrMarkedBy as createdOrMarkedBy,\n"
            + "            AttendanceRequestEntity.attendanceDate as attendanceDate, \n"
            + "            AttendanceRequestEntity.attendanceLogSource as attendanceLogSource,\n"
            + "            AttendanceRequestEntity.attendanceRequestType as attendanceRequestType,  AttendanceRequestEntity.attendanceRequestStatus as attendanceRequestStatus,\n"
            + "            EmployeeDirectory.displayName as createdOrMarkedByName\n"
            + "            FROM AttendanceRequestEntity\n"
            + "            LEFT JOIN EmployeeDirectory\n"
            + "            ON EmployeeDirectory.id = AttendanceRequestEntity.createdOrMarkedBy\n"
            + "            WHERE AttendanceRequestEntity.employeeId = ? \n"
            + "            AND AttendanceRequestEntity.attendanceDate BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are fixed to the order of the SELECT list. Adding or reordering columns in
      // the SQL means changing these numbers too.
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfEmployeeId = 1;
      final int _cursorIndexOfCreatedOrMarkedBy = 2;
      final int _cursorIndexOfAttendanceDate = 3;
      final int _cursorIndexOfAttendanceLogSource = 4;
      final int _cursorIndexOfAttendanceType = 5;
      final int _cursorIndexOfAttendanceStatus = 6;
      final int _cursorIndexOfCreatedOrMarkedByName = 7;
      final List<AttendanceRequestEntry> _result = new ArrayList<AttendanceRequestEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendanceRequestEntry _item;
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        final int _tmpCreatedOrMarkedBy;
        _tmpCreatedOrMarkedBy = _cursor.getInt(_cursorIndexOfCreatedOrMarkedBy);
        final String _tmpCreatedOrMarkedByName;
        // The name can be NULL because of the LEFT JOIN, so it is the one string read null-safely
        // here.
        if (_cursor.isNull(_cursorIndexOfCreatedOrMarkedByName)) {
          _tmpCreatedOrMarkedByName = null;
        } else {
          _tmpCreatedOrMarkedByName = _cursor.getString(_cursorIndexOfCreatedOrMarkedByName);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        final Date _tmpAttendanceDate = __converters.fromTimestamp(_tmp);
        if (_tmpAttendanceDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final int _tmpAttendanceType;
        _tmpAttendanceType = _cursor.getInt(_cursorIndexOfAttendanceType);
        final int _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        final int _tmpAttendanceLogSource;
        _tmpAttendanceLogSource = _cursor.getInt(_cursorIndexOfAttendanceLogSource);
        // The constructor order differs from the column order: the name is passed third, before
        // createdOrMarkedBy.
        _item = new AttendanceRequestEntry(_tmpEntryId,_tmpEmployeeId,_tmpCreatedOrMarkedByName,_tmpCreatedOrMarkedBy,_tmpAttendanceDate,_tmpAttendanceType,_tmpAttendanceStatus,_tmpAttendanceLogSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<AttendanceRequestEntry>> getAttendanceEntriesStream(final int employeeId,
      final long startDate, final long endDate) {
    final String _sql = "SELECT AttendanceRequestEntity.entryId as entryId ,AttendanceRequestEntity.employeeId as employeeId,AttendanceRequestEntity.createdOrMarkedBy as createdOrMarkedBy,\n"
            + "            AttendanceRequestEntity.attendanceDate as attendanceDate, \n"
            + "            AttendanceRequestEntity.attendanceLogSource as attendanceLogSource,\n"
            + "            AttendanceRequestEntity.attendanceRequestType as attendanceRequestType,  AttendanceRequestEntity.attendanceRequestStatus as attendanceRequestStatus,\n"
            + "            EmployeeDirectory.displayName as createdOrMarkedByName\n"
            + "            FROM AttendanceRequestEntity\n"
            + "            LEFT JOIN EmployeeDirectory\n"
            + "            ON EmployeeDirectory.id = AttendanceRequestEntity.createdOrMarkedBy\n"
            + "            WHERE AttendanceRequestEntity.employeeId = ? \n"
            + "            AND AttendanceRequestEntity.attendanceDate BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    // Both tables are watched, so a change in EmployeeDirectory re-emits the list as well as
    // changes to attendance rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AttendanceRequestEntity",
        "EmployeeDirectory"}, new AttendanceRequestQuery(this, _statement, 1));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied from outside, because Converters is constructed
    // directly in the field above.
    return Collections.emptyList();
  }

  @Override
  public Object getAttendanceEntry(final long entryId,
      final Continuation<? super AttendanceRequestEntity> $completion) {
    // The callable decides what is returned when no row has this entryId.
    final String _sql = "SELECT * FROM AttendanceRequestEntity WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AttendanceRequestQuery(this, _statement, 4), $completion);
  }
}
