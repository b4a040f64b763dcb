/*
 * Reads and writes rows of the KioskEmployeeClockInDetails table through Room, turning each row
 * into a KioskEmployeeClockInDetailsEntity or, for the day queries that join EmployeeDirectory,
 * into a KioskAttendanceLogEntry that also carries the marker's display name. Blocking methods
 * build a RoomSQLiteQuery, bind arguments by position, walk the cursor and convert timestamp and
 * JSON columns through the shared Converters instance, closing the cursor and releasing the
 * statement in a finally block. Suspending and Flow methods bind arguments the same way but hand
 * the statement or argument to shared callable classes that CoroutinesRoom runs, inside a
 * transaction where the second argument is true. Flows re-run their query whenever a table they
 * list changes. The insert and update adapters and four shared prepared statements are built once
 * in the constructor from the same RoomDatabase and reused by every call.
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

import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;
import com.bralatra.xhr.core.database.attendance.querymodel.KioskAttendanceLogEntry;
import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.model.attendance.response.Attachment;
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import unnamed.DaoInsertAdapter;
import unnamed.DaoSharedStatement;
import unnamed.TransactionBlock;
import unnamed.DaoUpdateAdapter;
import unnamed.EntryCallable;
import unnamed.EntryListCallable;
import unnamed.KioskClockInDetailsQuery;
import unnamed.MarkSyncedCallable;
import unnamed.SelfieUpdateCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskEmployeeClockInDetailsDao_Impl implements KioskEmployeeClockInDetailsDao {
  // The database every query, transaction and Flow in this class runs against; the adapters and
  // shared statements are bound to this same instance.
  public final RoomDatabase __db;

  public final DaoInsertAdapter __insertAdapterOfKioskEmployeeClockInDetailsEntity;

  // One Converters instance serves all reads and the date binding in getAdjustmentEntries, turning
  // stored longs into Date and stored JSON strings into LastLocationDetails and Attachment.
  public final Converters __converters = new Converters();

  public final DaoUpdateAdapter __updateAdapterOfKioskEmployeeClockInDetailsEntity;

  // Each shared statement is borrowed with acquire() and must be handed back with release(), as
  // deleteSyncedEntriesByDate does in its outer finally, so the next caller can reuse it.
  public final DaoSharedStatement __preparedStmtOfDeleteAllStatement;

  public final DaoSharedStatement __preparedStmtOfClearSelfieStatement;

  public final DaoSharedStatement __preparedStmtOfUnsyncStatement;

  public final DaoSharedStatement __preparedStmtOfDeleteSyncedStatement;

  // Builds every adapter and shared statement once, so later calls reuse the same objects instead
  // of creating new ones.
  public KioskEmployeeClockInDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The shared helper classes select their statement by the index argument.
    this.__insertAdapterOfKioskEmployeeClockInDetailsEntity = new DaoInsertAdapter(this, __db, 4);
    this.__updateAdapterOfKioskEmployeeClockInDetailsEntity = new DaoUpdateAdapter(this, __db, 1);
    this.__preparedStmtOfDeleteAllStatement = new DaoSharedStatement(__db, 8);
    this.__preparedStmtOfClearSelfieStatement = new DaoSharedStatement(__db, 9);
    this.__preparedStmtOfUnsyncStatement = new DaoSharedStatement(__db, 10);
    this.__preparedStmtOfDeleteSyncedStatement = new DaoSharedStatement(__db, 11);
  }

  @Override
  public Object attendanceEntry(final KioskEmployeeClockInDetailsEntity entry,
      final Continuation<? super Long> $completion) {
    // The second argument true makes Room run the callable inside a transaction; the suspending
    // call resumes with the Long the callable returns.
    return CoroutinesRoom.execute(__db, true, new EntryCallable(this, entry, 0), $completion);
  }

  @Override
  public Object attendanceEntry(final List<KioskEmployeeClockInDetailsEntity> entry,
      final Continuation<? super Unit> $completion) {
    // Same transactional execution as the single-entity overload, but the caller gets only Unit
    // back.
    return CoroutinesRoom.execute(__db, true, new EntryListCallable(this, entry, 1), $completion);
  }

  @Override
  public List<KioskEmployeeClockInDetailsEntity> attendanceEntries(final int limit,
      final long startingEntryId) {
    final String _sql = "\n"
            + "            SELECT * FROM KioskEmployeeClockInDetails \n"
            + "            WHERE entryId > ? AND\n"
            + "            isSynced = 0 AND manualClockType = 15 AND isAdjusted = 0\n"
            + "            ORDER BY entryId \n"
            + "            LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the entryId lower bound and placeholder 2 is the LIMIT; swapping these
    // binds would page by the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startingEntryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Room's check that this blocking query is not being called from inside a suspending
    // transaction block.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor, so the cursor
    // must be closed here, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * gives no fixed order; a missing column
      // makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedOrMarkedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOrMarkedBy");
      final int _cursorIndexOfManualClockType = CursorUtil.getColumnIndexOrThrow(_cursor, "manualClockType");
      final int _cursorIndexOfOriginalPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPunchStatus");
      final int _cursorIndexOfModifiedPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPunchStatus");
      final int _cursorIndexOfOriginalClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClockTime");
      final int _cursorIndexOfModifiedClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedClockTime");
      final int _cursorIndexOfPremiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "premiseName");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
      final int _cursorIndexOfSelfieLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieLocalPath");
      final int _cursorIndexOfNetworkFaceData = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFaceData");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
      final int _cursorIndexOfIsAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdjusted");
      final int _cursorIndexOfAttendanceLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceLogSource");
      // The list is pre-sized from the cursor's row count, so it never grows while rows are added.
      final List<KioskEmployeeClockInDetailsEntity> _result = new ArrayList<KioskEmployeeClockInDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KioskEmployeeClockInDetailsEntity _item;
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        final int _tmpCreatedOrMarkedBy;
        _tmpCreatedOrMarkedBy = _cursor.getInt(_cursorIndexOfCreatedOrMarkedBy);
        final int _tmpManualClockType;
        _tmpManualClockType = _cursor.getInt(_cursorIndexOfManualClockType);
        final int _tmpOriginalPunchStatus;
        _tmpOriginalPunchStatus = _cursor.getInt(_cursorIndexOfOriginalPunchStatus);
        // modifiedPunchStatus is the only nullable integer column, so it is read as a boxed
        // Integer and left null for SQL NULL instead of becoming 0.
        final Integer _tmpModifiedPunchStatus;
        if (_cursor.isNull(_cursorIndexOfModifiedPunchStatus)) {
          _tmpModifiedPunchStatus = null;
        } else {
          _tmpModifiedPunchStatus = _cursor.getInt(_cursorIndexOfModifiedPunchStatus);
        }
        final Date _tmpOriginalClockTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOriginalClockTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOriginalClockTime);
        }
        // originalClockTime is required: if the column is NULL or the converter yields null, the
        // whole call fails with IllegalStateException, though the finally block still closes the
        // cursor and releases the statement.
        final Date _tmp_1 = __converters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpOriginalClockTime = _tmp_1;
        }
        final Date _tmpModifiedClockTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedClockTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedClockTime);
        }
        // modifiedClockTime stays optional, so a null result from the converter is stored as is.
        _tmpModifiedClockTime = __converters.fromTimestamp(_tmp_2);
        final String _tmpPremiseName;
        if (_cursor.isNull(_cursorIndexOfPremiseName)) {
          _tmpPremiseName = null;
        } else {
          _tmpPremiseName = _cursor.getString(_cursorIndexOfPremiseName);
        }
        final Date _tmpAttendanceDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        // attendanceDate follows the same required rule as originalClockTime and aborts the whole
        // read when it converts to null.
        final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpAttendanceDate = _tmp_4;
        }
        final LastLocationDetails _tmpLocationDetails;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        // Location and face data are stored as JSON text and rebuilt by the converters; a NULL
        // column passes null into the converter.
        _tmpLocationDetails = __converters.jsonStringToLastLocationDetails(_tmp_5);
        final String _tmpSelfieLocalPath;
        if (_cursor.isNull(_cursorIndexOfSelfieLocalPath)) {
          _tmpSelfieLocalPath = null;
        } else {
          _tmpSelfieLocalPath = _cursor.getString(_cursorIndexOfSelfieLocalPath);
        }
        final Attachment _tmpNetworkFaceData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNetworkFaceData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNetworkFaceData);
        }
        _tmpNetworkFaceData = __converters.jsonStringToAttachment(_tmp_6);
        final boolean _tmpIsSynced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
        // Flags are stored as integers and any nonzero value reads as true, so 2 or -1 also count
        // as set.
        _tmpIsSynced = _tmp_7 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_8 != 0;
        final boolean _tmpIsAdded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdded);
        _tmpIsAdded = _tmp_9 != 0;
        final boolean _tmpIsAdjusted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdjusted);
        _tmpIsAdjusted = _tmp_10 != 0;
        final int _tmpAttendanceLogSource;
        _tmpAttendanceLogSource = _cursor.getInt(_cursorIndexOfAttendanceLogSource);
        // Arguments follow the entity constructor's parameter order; the other two full-row
        // readers in this class build the entity with the same order, so a change to the entity's
        // fields means changing all three.
        _item = new KioskEmployeeClockInDetailsEntity(_tmpEntryId,_tmpTenantId,_tmpEmployeeId,_tmpCreatedOrMarkedBy,_tmpManualClockType,_tmpOriginalPunchStatus,_tmpModifiedPunchStatus,_tmpOriginalClockTime,_tmpModifiedClockTime,_tmpPremiseName,_tmpAttendanceDate,_tmpLocationDetails,_tmpSelfieLocalPath,_tmpNetworkFaceData,_tmpIsSynced,_tmpIsDeleted,_tmpIsAdded,_tmpIsAdjusted,_tmpAttendanceLogSource);
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public Object addOnlineSyncedData(
      final ArrayList<Pair<Long, List<KioskEmployeeClockInDetailsEntity>>> parsed,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the whole TransactionBlock as one transaction: if it throws, everything
    // it wrote for the parsed pairs is rolled back together.
    return RoomDatabaseKt.withTransaction(__db, new TransactionBlock(6, this, parsed), $completion);
  }

  @Override
  public List<KioskAttendanceLogEntry> getAttendanceEntries(final int employeeId,
      final long startOfDay, final long endOfDay) {
    // The LEFT JOIN keeps entries whose createdOrMarkedBy has no EmployeeDirectory row; their
    // createdOrMarkedByName is then null.
    final String _sql = "SELECT KioskEmployeeClockInDetails.entryId as entryId ,KioskEmployeeClockInDetails.employeeId as employeeId,KioskEmployeeClockInDetails.createdOrMarkedBy as createdOrMarkedBy,\n"
            + "            KioskEmployeeClockInDetails.manualClockType as manualClockType,\n"
            + "            KioskEmployeeClockInDetails.originalPunchStatus as originalPunchStatus, KioskEmployeeClockInDetails.modifiedPunchStatus as modifiedPunchStatus,\n"
            + "            KioskEmployeeClockInDetails.originalClockTime as originalClockTime,KioskEmployeeClockInDetails.modifiedClockTime as modifiedClockTime,\n"
            + "            KioskEmployeeClockInDetails.premiseName as premiseName,KioskEmployeeClockInDetails.attendanceDate as attendanceDate, \n"
            + "            KioskEmployeeClockInDetails.isDeleted as isDeleted,KioskEmployeeClockInDetails.isAdded as isAdded,\n"
            + "            KioskEmployeeClockInDetails.isSynced as isSynced,KioskEmployeeClockInDetails.isAdjusted as isAdjusted,\n"
            + "            KioskEmployeeClockInDetails.attendanceLogSource as attendanceLogSource,\n"
            + "            KioskEmployeeClockInDetails.networkFaceData as networkFaceData,KioskEmployeeClockInDetails.selfieLocalPath as selfieLocalPath,\n"
            + "            KioskEmployeeClockInDetails.locationDetails as locationDetails,\n"
            + "            EmployeeDirectory.displayName as createdOrMarkedByName\n"
            + "            FROM KioskEmployeeClockInDetails\n"
            + "            LEFT JOIN EmployeeDirectory\n"
            + "            ON EmployeeDirectory.id = KioskEmployeeClockInDetails.createdOrMarkedBy\n"
            + "            WHERE KioskEmployeeClockInDetails.employeeId = ? \n"
            + "            AND KioskEmployeeClockInDetails.isDeleted = 0\n"
            + "            AND CASE\n"
            + "                WHEN KioskEmployeeClockInDetails.modifiedClockTime IS NOT NULL \n"
            + "                    THEN KioskEmployeeClockInDetails.modifiedClockTime BETWEEN ? AND ?\n"
            + "                ELSE KioskEmployeeClockInDetails.originalClockTime BETWEEN ? AND ?\n"
            + "                END\n"
            + "            ORDER BY KioskEmployeeClockInDetails.originalClockTime";
    // Five arguments, because the CASE holds two BETWEEN pairs and each needs its own placeholders
    // even though only one pair is evaluated per row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders 2-3 serve the modifiedClockTime branch and 4-5 the originalClockTime branch;
    // both pairs must carry the same window or the two kinds of rows would be filtered by
    // different ranges.
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endOfDay);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endOfDay);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position 0 to 18, which match the order of the SELECT list
      // above; reordering or inserting a column in the SQL means renumbering every read below.
      final List<KioskAttendanceLogEntry> _result = new ArrayList<KioskAttendanceLogEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpEntryId = _cursor.getLong(0);
        final int _tmpEmployeeId = _cursor.getInt(1);
        final int _tmpCreatedOrMarkedBy = _cursor.getInt(2);
        final int _tmpManualClockType = _cursor.getInt(3);
        final int _tmpOriginalPunchStatus = _cursor.getInt(4);
        final Integer _tmpModifiedPunchStatus = _cursor.isNull(5) ? null : Integer.valueOf(_cursor.getInt(5));
        // As in the full-row readers, a NULL originalClockTime or attendanceDate aborts the call
        // with IllegalStateException.
        final Date _tmpOriginalClockTime = __converters.fromTimestamp(_cursor.isNull(6) ? null : Long.valueOf(_cursor.getLong(6)));
        if (_tmpOriginalClockTime == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Date _tmpModifiedClockTime = __converters.fromTimestamp(_cursor.isNull(7) ? null : Long.valueOf(_cursor.getLong(7)));
        final String _tmpPremiseName = _cursor.isNull(8) ? null : _cursor.getString(8);
        final Date _tmpAttendanceDate = __converters.fromTimestamp(_cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9)));
        if (_tmpAttendanceDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final boolean _tmpIsDeleted = _cursor.getInt(10) != 0;
        final boolean _tmpIsAdded = _cursor.getInt(11) != 0;
        final boolean _tmpIsSynced = _cursor.getInt(12) != 0;
        final boolean _tmpIsAdjusted = _cursor.getInt(13) != 0;
        final int _tmpAttendanceLogSource = _cursor.getInt(14);
        final Attachment _tmpNetworkFaceData = __converters.jsonStringToAttachment(_cursor.isNull(15) ? null : _cursor.getString(15));
        final String _tmpSelfieLocalPath = _cursor.isNull(16) ? null : _cursor.getString(16);
        final LastLocationDetails _tmpLocationDetails = __converters.jsonStringToLastLocationDetails(_cursor.isNull(17) ? null : _cursor.getString(17));
        final String _tmpCreatedOrMarkedByName = _cursor.isNull(18) ? null : _cursor.getString(18);
        // The constructor order differs from the column order: the joined name goes third, face
        // data comes before selfie path and location, and isSynced moves after isAdjusted, so
        // arguments must be matched by name, not by copying the column sequence.
        _result.add(new KioskAttendanceLogEntry(_tmpEntryId,_tmpEmployeeId,_tmpCreatedOrMarkedByName,_tmpCreatedOrMarkedBy,_tmpManualClockType,_tmpOriginalPunchStatus,_tmpModifiedPunchStatus,_tmpOriginalClockTime,_tmpModifiedClockTime,_tmpPremiseName,_tmpAttendanceDate,_tmpNetworkFaceData,_tmpSelfieLocalPath,_tmpLocationDetails,_tmpIsDeleted,_tmpIsAdded,_tmpIsAdjusted,_tmpIsSynced,_tmpAttendanceLogSource));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<KioskAttendanceLogEntry>> getAttendanceEntriesStream(final int employeeId,
      final long startOfDay, final long endOfDay) {
    final String _sql = "SELECT KioskEmployeeClockInDetails.entryId as entryId ,KioskEmployeeClockInDetails.employeeId as employeeId,KioskEmployeeClockInDetails.createdOrMarkedBy as createdOrMarkedBy,\n"
            + "            KioskEmployeeClockInDetails.manualClockType as manualClockType,\n"
            + "            KioskEmployeeClockInDetails.originalPunchStatus as originalPunchStatus, KioskEmployeeClockInDetails.modifiedPunchStatus as modifiedPunchStatus,\n"
            + "            KioskEmployeeClockInDetails.originalClockTime as originalClockTime,KioskEmployeeClockInDetails.modifiedClockTime as modifiedClockTime,\n"
            + "            KioskEmployeeClockInDetails.premiseName as premiseName,KioskEmployeeClockInDetails.attendanceDate as attendanceDate, \n"
            + "            KioskEmployeeClockInDetails.isDeleted as isDeleted,KioskEmployeeClockInDetails.isAdded as isAdded,\n"
            + "            KioskEmployeeClockInDetails.isSynced as isSynced,KioskEmployeeClockInDetails.isAdjusted as isAdjusted,\n"
            + "            KioskEmployeeClockInDetails.attendanceLogSource as attendanceLogSource,\n"
            + "            KioskEmployeeClockInDetails.networkFaceData as networkFaceData,KioskEmployeeClockInDetails.selfieLocalPath as selfieLocalPath,\n"
            + "            KioskEmployeeClockInDetails.locationDetails as locationDetails,\n"
            + "            EmployeeDirectory.displayName as createdOrMarkedByName\n"
            + "            FROM KioskEmployeeClockInDetails\n"
            + "            LEFT JOIN EmployeeDirectory\n"
            + "            ON EmployeeDirectory.id = KioskEmployeeClockInDetails.createdOrMarkedBy\n"
            + "            WHERE KioskEmployeeClockInDetails.employeeId = ?\n"
            + "            AND KioskEmployeeClockInDetails.isDeleted = 0\n"
            + "            AND CASE\n"
            + "                WHEN KioskEmployeeClockInDetails.modifiedClockTime IS NOT NULL \n"
            + "                    THEN KioskEmployeeClockInDetails.modifiedClockTime BETWEEN ? AND ?\n"
            + "                ELSE KioskEmployeeClockInDetails.originalClockTime BETWEEN ? AND ?\n"
            + "                END\n"
            + "            ORDER BY KioskEmployeeClockInDetails.originalClockTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endOfDay);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endOfDay);
    // The Flow watches both tables, so it emits a fresh list when an entry changes and also when
    // an EmployeeDirectory change could alter a marker's display name; the statement is bound once
    // here and handed to the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"KioskEmployeeClockInDetails",
        "EmployeeDirectory"}, new KioskClockInDetailsQuery(this, _statement, 5));
  }

  @Override
  public Object getAttendanceEntriesStream(final List<Long> entryId,
      final Continuation<? super List<KioskEmployeeClockInDetailsEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId IN (");
    final int _inputSize = entryId.size();
    // The placeholder count must equal the bind count that follows; both come from the same list
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : entryId) {
      // Each Long is unboxed when bound, so a null element throws NullPointerException before the
      // query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskClockInDetailsQuery(this, _statement, 6), $completion);
  }

  @Override
  public Object getAttendanceEntry(final long entryId,
      final Continuation<? super KioskEmployeeClockInDetailsEntity> $completion) {
    final String _sql = "SELECT * FROM KioskEmployeeClockInDetails WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, entryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskClockInDetailsQuery(this, _statement, 4), $completion);
  }

  @Override
  public Object getLatestEntryOfTheEmployee(final int employeeId,
      final long oldestEntryTimeStamp, final long futureEntryTimeStamp, final int manualClockType,
      final Continuation<? super KioskEmployeeClockInDetailsEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM KioskEmployeeClockInDetails \n"
            + "        WHERE employeeId = ? \n"
            + "        AND originalClockTime BETWEEN ? AND ? \n"
            + "        AND manualClockType = ?\n"
            + "        AND isDeleted = 0\n"
            + "        ORDER BY originalClockTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, oldestEntryTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, futureEntryTimeStamp);
    _argIndex = 4;
    // Bind order follows the placeholders: employee, lower bound, upper bound, then clock type;
    // swapping the bounds would make BETWEEN match nothing.
    _statement.bindLong(_argIndex, manualClockType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskClockInDetailsQuery(this, _statement, 2), $completion);
  }

  @Override
  public Flow<KioskEmployeeClockInDetailsEntity> getLatestEntryOfTheEmployeeFlow(final int employeeId,
      final long oldestEntryTimeStamp, final long futureEntryTimeStamp, final int manualClockType) {
    final String _sql = "\n"
            + "        SELECT * FROM KioskEmployeeClockInDetails \n"
            + "        WHERE employeeId = ? \n"
            + "        AND originalClockTime BETWEEN ? AND ? \n"
            + "        AND manualClockType = ?\n"
            + "        AND isDeleted = 0\n"
            + "        ORDER BY originalClockTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, oldestEntryTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, futureEntryTimeStamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, manualClockType);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"KioskEmployeeClockInDetails"}, new KioskClockInDetailsQuery(this, _statement, 3));
  }

  @Override
  public Object clockEntryOfTheDate(final int employeeId,
      final long oldestEntryTimeStamp, final long futureEntryTimeStamp, final int manualClockType,
      final Continuation<? super List<KioskEmployeeClockInDetailsEntity>> $completion) {
    final String _sql = "SELECT * FROM KioskEmployeeClockInDetails\n"
            + "            WHERE employeeId = ?\n"
            + "            AND originalClockTime \n"
            + "            BETWEEN ? AND ? \n"
            + "            AND manualClockType = ?\n"
            + "            AND isDeleted = 0\n"
            + "            ORDER BY originalClockTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, oldestEntryTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, futureEntryTimeStamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, manualClockType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskClockInDetailsQuery(this, _statement, 0), $completion);
  }

  @Override
  public KioskEmployeeClockInDetailsEntity getNextUnsyncedEntryId(final long startEntryId, final List<Long> lockedEntryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isSynced = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND isAdjusted= 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND entryId NOT IN (");
    // With an empty locked list the clause becomes "NOT IN ()", which SQLite accepts and treats as
    // true, so no ids are excluded.
    final int _inputSize = lockedEntryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY entryId LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One extra argument for the entryId lower bound, which always takes placeholder 1, so the
    // locked ids start at placeholder 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startEntryId);
    _argIndex = 2;
    // The loop variable is a primitive long, so a null element in the list throws
    // NullPointerException when unboxed.
    for (long _item : lockedEntryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedOrMarkedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOrMarkedBy");
      final int _cursorIndexOfManualClockType = CursorUtil.getColumnIndexOrThrow(_cursor, "manualClockType");
      final int _cursorIndexOfOriginalPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPunchStatus");
      final int _cursorIndexOfModifiedPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPunchStatus");
      final int _cursorIndexOfOriginalClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClockTime");
      final int _cursorIndexOfModifiedClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedClockTime");
      final int _cursorIndexOfPremiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "premiseName");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
      final int _cursorIndexOfSelfieLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieLocalPath");
      final int _cursorIndexOfNetworkFaceData = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFaceData");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
      final int _cursorIndexOfIsAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdjusted");
      final int _cursorIndexOfAttendanceLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceLogSource");
      final KioskEmployeeClockInDetailsEntity _result;
      // Only the first row is read; ORDER BY entryId LIMIT 1 in the SQL already made it the lowest
      // qualifying id.
      if (_cursor.moveToFirst()) {
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        final int _tmpCreatedOrMarkedBy;
        _tmpCreatedOrMarkedBy = _cursor.getInt(_cursorIndexOfCreatedOrMarkedBy);
        final int _tmpManualClockType;
        _tmpManualClockType = _cursor.getInt(_cursorIndexOfManualClockType);
        final int _tmpOriginalPunchStatus;
        _tmpOriginalPunchStatus = _cursor.getInt(_cursorIndexOfOriginalPunchStatus);
        final Integer _tmpModifiedPunchStatus;
        if (_cursor.isNull(_cursorIndexOfModifiedPunchStatus)) {
          _tmpModifiedPunchStatus = null;
        } else {
          _tmpModifiedPunchStatus = _cursor.getInt(_cursorIndexOfModifiedPunchStatus);
        }
        final Date _tmpOriginalClockTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOriginalClockTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOriginalClockTime);
        }
        final Date _tmp_1 = __converters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpOriginalClockTime = _tmp_1;
        }
        final Date _tmpModifiedClockTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedClockTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedClockTime);
        }
        _tmpModifiedClockTime = __converters.fromTimestamp(_tmp_2);
        final String _tmpPremiseName;
        if (_cursor.isNull(_cursorIndexOfPremiseName)) {
          _tmpPremiseName = null;
        } else {
          _tmpPremiseName = _cursor.getString(_cursorIndexOfPremiseName);
        }
        final Date _tmpAttendanceDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpAttendanceDate = _tmp_4;
        }
        final LastLocationDetails _tmpLocationDetails;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        _tmpLocationDetails = __converters.jsonStringToLastLocationDetails(_tmp_5);
        final String _tmpSelfieLocalPath;
        if (_cursor.isNull(_cursorIndexOfSelfieLocalPath)) {
          _tmpSelfieLocalPath = null;
        } else {
          _tmpSelfieLocalPath = _cursor.getString(_cursorIndexOfSelfieLocalPath);
        }
        final Attachment _tmpNetworkFaceData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNetworkFaceData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNetworkFaceData);
        }
        _tmpNetworkFaceData = __converters.jsonStringToAttachment(_tmp_6);
        final boolean _tmpIsSynced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_7 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_8 != 0;
        final boolean _tmpIsAdded;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAdded);
        _tmpIsAdded = _tmp_9 != 0;
        final boolean _tmpIsAdjusted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdjusted);
        _tmpIsAdjusted = _tmp_10 != 0;
        final int _tmpAttendanceLogSource;
        _tmpAttendanceLogSource = _cursor.getInt(_cursorIndexOfAttendanceLogSource);
        _result = new KioskEmployeeClockInDetailsEntity(_tmpEntryId,_tmpTenantId,_tmpEmployeeId,_tmpCreatedOrMarkedBy,_tmpManualClockType,_tmpOriginalPunchStatus,_tmpModifiedPunchStatus,_tmpOriginalClockTime,_tmpModifiedClockTime,_tmpPremiseName,_tmpAttendanceDate,_tmpLocationDetails,_tmpSelfieLocalPath,_tmpNetworkFaceData,_tmpIsSynced,_tmpIsDeleted,_tmpIsAdded,_tmpIsAdjusted,_tmpAttendanceLogSource);
      } else {
        // No qualifying row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> isSyncRequired() {
    final String _sql = "SELECT Count(*) FROM KioskEmployeeClockInDetails WHERE isSynced= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"KioskEmployeeClockInDetails"}, new KioskClockInDetailsQuery(this, _statement, 1));
  }

  @Override
  public Object markEntriesAsSynced(final List<Long> entryIds,
      final Continuation<? super Unit> $completion) {
    // Shares EntryListCallable with the list overload of attendanceEntry; only the trailing
    // selector differs, and both run inside a transaction.
    return CoroutinesRoom.execute(__db, true, new EntryListCallable(this, entryIds, 0), $completion);
  }

  @Override
  public Object markEntryAsSynced(final long entryId, final Continuation<? super Unit> $completion) {
    // Runs inside a transaction, like the other callables in this class passed true.
    return CoroutinesRoom.execute(__db, true, new MarkSyncedCallable(this, entryId, 2), $completion);
  }

  @Override
  public Object updateEntry(final KioskEmployeeClockInDetailsEntity attendanceEntry,
      final Continuation<? super Integer> $completion) {
    // Uses the same EntryCallable class as the single insert, with a different selector; the
    // suspending call resumes with the Integer the callable returns.
    return CoroutinesRoom.execute(__db, true, new EntryCallable(this, attendanceEntry, 1), $completion);
  }

  @Override
  public Object updateSelfieId(final Attachment networkFaceData, final long entryId,
      final Continuation<? super Integer> $completion) {
    // The Attachment and the entry id go to SelfieUpdateCallable, which runs inside a transaction;
    // the caller gets back the Integer it returns.
    return CoroutinesRoom.execute(__db, true, new SelfieUpdateCallable(this, networkFaceData, entryId, 2), $completion);
  }

  @Override
  public Object updateSelfieLocalPath(final String selfieLocalPath, final long entryId,
      final Continuation<? super Unit> $completion) {
    // Same callable class as updateSelfieId with a different selector and a path string instead of
    // an Attachment; the caller gets only Unit back.
    return CoroutinesRoom.execute(__db, true, new SelfieUpdateCallable(this, selfieLocalPath, entryId, 1), $completion);
  }

  @Override
  public List<KioskEmployeeClockInDetailsEntity> getAdjustmentEntries(final int employeeId,
      final Date attendanceDate, final String deviceSerialNumber) {
    // UPPER in SQLite only folds ASCII letters, so the case-insensitive match does not cover other
    // alphabets.
    final String _sql = "SELECT * FROM KioskEmployeeClockInDetails WHERE employeeId= ? AND attendanceDate =? AND (isSynced = 0 OR UPPER(premiseName) = UPPER(?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    // If the converter yields null the argument is bound as NULL, and since "attendanceDate =
    // NULL" is never true in SQL the call then returns an empty list.
    final Long _tmp = __converters.toTimestamp(attendanceDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, deviceSerialNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedOrMarkedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOrMarkedBy");
      final int _cursorIndexOfManualClockType = CursorUtil.getColumnIndexOrThrow(_cursor, "manualClockType");
      final int _cursorIndexOfOriginalPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPunchStatus");
      final int _cursorIndexOfModifiedPunchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedPunchStatus");
      final int _cursorIndexOfOriginalClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClockTime");
      final int _cursorIndexOfModifiedClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedClockTime");
      final int _cursorIndexOfPremiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "premiseName");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
      final int _cursorIndexOfSelfieLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selfieLocalPath");
      final int _cursorIndexOfNetworkFaceData = CursorUtil.getColumnIndexOrThrow(_cursor, "networkFaceData");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
      final int _cursorIndexOfIsAdjusted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdjusted");
      final int _cursorIndexOfAttendanceLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceLogSource");
      // Rows are built exactly as in attendanceEntries; only the temporary variable numbering
      // differs because _tmp is already used for the date argument.
      final List<KioskEmployeeClockInDetailsEntity> _result = new ArrayList<KioskEmployeeClockInDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KioskEmployeeClockInDetailsEntity _item;
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        final int _tmpCreatedOrMarkedBy;
        _tmpCreatedOrMarkedBy = _cursor.getInt(_cursorIndexOfCreatedOrMarkedBy);
        final int _tmpManualClockType;
        _tmpManualClockType = _cursor.getInt(_cursorIndexOfManualClockType);
        final int _tmpOriginalPunchStatus;
        _tmpOriginalPunchStatus = _cursor.getInt(_cursorIndexOfOriginalPunchStatus);
        final Integer _tmpModifiedPunchStatus;
        if (_cursor.isNull(_cursorIndexOfModifiedPunchStatus)) {
          _tmpModifiedPunchStatus = null;
        } else {
          _tmpModifiedPunchStatus = _cursor.getInt(_cursorIndexOfModifiedPunchStatus);
        }
        final Date _tmpOriginalClockTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOriginalClockTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOriginalClockTime);
        }
        final Date _tmp_2 = __converters.fromTimestamp(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpOriginalClockTime = _tmp_2;
        }
        final Date _tmpModifiedClockTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedClockTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedClockTime);
        }
        _tmpModifiedClockTime = __converters.fromTimestamp(_tmp_3);
        final String _tmpPremiseName;
        if (_cursor.isNull(_cursorIndexOfPremiseName)) {
          _tmpPremiseName = null;
        } else {
          _tmpPremiseName = _cursor.getString(_cursorIndexOfPremiseName);
        }
        final Date _tmpAttendanceDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        final Date _tmp_5 = __converters.fromTimestamp(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpAttendanceDate = _tmp_5;
        }
        final LastLocationDetails _tmpLocationDetails;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        _tmpLocationDetails = __converters.jsonStringToLastLocationDetails(_tmp_6);
        final String _tmpSelfieLocalPath;
        if (_cursor.isNull(_cursorIndexOfSelfieLocalPath)) {
          _tmpSelfieLocalPath = null;
        } else {
          _tmpSelfieLocalPath = _cursor.getString(_cursorIndexOfSelfieLocalPath);
        }
        final Attachment _tmpNetworkFaceData;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNetworkFaceData)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfNetworkFaceData);
        }
        _tmpNetworkFaceData = __converters.jsonStringToAttachment(_tmp_7);
        final boolean _tmpIsSynced;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_8 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_9 != 0;
        final boolean _tmpIsAdded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAdded);
        _tmpIsAdded = _tmp_10 != 0;
        final boolean _tmpIsAdjusted;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsAdjusted);
        _tmpIsAdjusted = _tmp_11 != 0;
        final int _tmpAttendanceLogSource;
        _tmpAttendanceLogSource = _cursor.getInt(_cursorIndexOfAttendanceLogSource);
        _item = new KioskEmployeeClockInDetailsEntity(_tmpEntryId,_tmpTenantId,_tmpEmployeeId,_tmpCreatedOrMarkedBy,_tmpManualClockType,_tmpOriginalPunchStatus,_tmpModifiedPunchStatus,_tmpOriginalClockTime,_tmpModifiedClockTime,_tmpPremiseName,_tmpAttendanceDate,_tmpLocationDetails,_tmpSelfieLocalPath,_tmpNetworkFaceData,_tmpIsSynced,_tmpIsDeleted,_tmpIsAdded,_tmpIsAdjusted,_tmpAttendanceLogSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getRegularisationEntries(final List<Long> entryIds,
      final Continuation<? super List<KioskEmployeeClockInDetailsEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KioskEmployeeClockInDetails WHERE entryId IN (");
    final int _inputSize = entryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : entryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new KioskClockInDetailsQuery(this, _statement, 7), $completion);
  }

  @Override
  public void deleteSyncedEntriesByDate(final long currDateStartMillis) {
    // This is a blocking call, so it must not be made from inside a suspending transaction block.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedStatement.acquire();
    _stmt.bindLong(1, currDateStartMillis);
    try {
      // The update counts only if setTransactionSuccessful runs before endTransaction; if
      // executeUpdateDelete throws, endTransaction rolls it back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the shared statement is handed back even when
      // the transaction could not begin.
      __preparedStmtOfDeleteSyncedStatement.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
