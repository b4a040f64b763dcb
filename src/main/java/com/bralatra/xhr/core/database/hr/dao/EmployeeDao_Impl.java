/*
 * Reads and writes employee directory rows in a Room database, and joins EmployeeDirectory with
 * AuthenticationDetails to report whether each employee has face data. Each query method builds
 * its SQL, takes a pooled RoomSQLiteQuery sized to its placeholder count, and binds arguments by
 * 1-based index. It then either runs the statement on the calling thread or hands it to a callable
 * that CoroutinesRoom runs as a suspend call or as an observed Flow. The two blocking methods own
 * their cursor and statement, and they close and release them in finally blocks. The instance
 * methods all share the RoomDatabase passed to the constructor.
 */
package com.bralatra.xhr.core.database.hr.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity;
import com.bralatra.xhr.core.database.hr.querymodel.EmployeeDetailsAndFaceData;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import unnamed.EmployeeQueryCallable;
import unnamed.IndexedInsertionAdapter;
import unnamed.SwitchCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeDao_Impl implements EmployeeDao {
  // Every query and write goes through this database, and the insertion adapter built in the
  // constructor is bound to the same instance.
  public final RoomDatabase __db;

  public final IndexedInsertionAdapter __insertionAdapterOfEmployeeEntity;

  // Turns the faceIds and localFacePath column strings into lists of strings when
  // getKioskEmployeeById maps a row.
  public final Converters __converters = new Converters();

  public EmployeeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeEntity = new IndexedInsertionAdapter(__db, 1);
  }

  // Returns an empty list, so this DAO asks the database for no externally provided type
  // converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The write runs with inTransaction true, so it either commits in full or rolls back, and the
  // suspend call resumes with Unit once it finishes.
  @Override
  public Object insert(final EmployeeEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(6,this,entity),$completion);
  }

  // Pages through one tenant's employees that match searchText, optionally filtered by manager and
  // by face-data state; a null reportingTo or isFaceDataAdded turns that filter off.
  @Override
  public Object searchEmployees(final int limit, final int offset, final String tenantId,
      final String searchText, final Integer reportingTo, final Boolean isFaceDataAdded,
      final Continuation<? super List<EmployeeDetailsAndFaceData>> $completion) {
    // isFaceDataAdded is 0 when the LEFT JOIN finds no AuthenticationDetails row, because the IS
    // NOT NULL test is then false and false AND anything is false; faceIds and localFacePath are
    // NULL in that case. In SQLite, LIKE matches substrings and ignores case for ASCII letters,
    // and id is matched as text, so searchText "12" also matches id 312. With limit 20 and offset
    // 40 the query returns rows 41 through 60 of the name-ordered list.
    final String _sql = "SELECT EmployeeDirectory.id as id, EmployeeDirectory.displayName as displayName, EmployeeDirectory.employeeNumber as employeeNumber,\n"
            + "                EmployeeDirectory.jobTitle as jobTitle, EmployeeDirectory.hidePublicProfile as hidePublicProfile,\n"
            + "                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,\n"
            + "                (AuthenticationDetails.straightFaceEmbedding!=\"\" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded\n"
            + "                FROM EmployeeDirectory\n"
            + "                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id\n"
            + "                WHERE EmployeeDirectory.tenantId = ? AND\n"
            + "                (? IS NULL OR EmployeeDirectory.reportingTo = ?) AND\n"
            + "                (? IS NULL OR isFaceDataAdded = ?) AND\n"
            + "                (EmployeeDirectory.displayName LIKE '%' || ? || '%' OR EmployeeDirectory.id LIKE '%' || ? || '%')\n"
            + "                ORDER BY EmployeeDirectory.displayName COLLATE NOCASE ASC\n"
            + "                LIMIT ? OFFSET ?";
    // The 9 must equal the placeholder count: tenantId, reportingTo twice, isFaceDataAdded twice,
    // searchText twice, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    // Each optional filter has the form (? IS NULL OR column = ?), so the same value is bound to
    // both slots. With reportingTo null, both slots are NULL and every row passes; with
    // reportingTo 42, only rows whose reportingTo is 42 pass.
    if (reportingTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, reportingTo);
    }
    _argIndex = 3;
    if (reportingTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, reportingTo);
    }
    _argIndex = 4;
    // SQLite has no boolean type, so true becomes 1 and false becomes 0 to compare against the 0/1
    // isFaceDataAdded expression; null stays null and disables the filter.
    final Integer _tmp = isFaceDataAdded == null ? null : (isFaceDataAdded ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final Integer _tmp_1 = isFaceDataAdded == null ? null : (isFaceDataAdded ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // searchText fills both LIKE patterns, so a row passes if either its displayName or its id
    // contains the text.
    _argIndex = 6;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 8;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 9;
    _statement.bindLong(_argIndex, offset);
    // CoroutinesRoom.execute uses this signal to cancel the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeQueryCallable(this,_statement,2),$completion);
  }

  // Blocking lookup of one employee by id, with the same join and columns as the suspend and Flow
  // variants; returns null when no EmployeeDirectory row has that id.
  @Override
  public EmployeeDetailsAndFaceData getKioskEmployeeById(final int employeeId) {
    final String _sql = "SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,\n                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,\n                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,\n                (AuthenticationDetails.straightFaceEmbedding!=\"\" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded\n                FROM EmployeeDirectory \n                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id\n                WHERE EmployeeDirectory.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    // Fails when called from inside a suspending Room transaction, because this method reads the
    // database synchronously.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is passed, so the cursor reads the database
    // directly until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are fixed to the SELECT list order (id at 0 through isFaceDataAdded at 7)
      // rather than looked up by name, so reordering or adding columns in the SQL means changing
      // these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDisplayName = 1;
      final int _cursorIndexOfEmployeeNumber = 2;
      final int _cursorIndexOfJobTitle = 3;
      final int _cursorIndexOfHidePublicProfile = 4;
      final int _cursorIndexOfFaceIds = 5;
      final int _cursorIndexOfLocalFacePath = 6;
      final int _cursorIndexOfIsFaceDataAdded = 7;
      final EmployeeDetailsAndFaceData _result;
      // Only the first row is mapped; any later rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpEmployeeNumber;
        _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        final boolean _tmpHidePublicProfile;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHidePublicProfile);
        // The integer column is read as a flag: 0 gives false and any other value gives true.
        _tmpHidePublicProfile = _tmp != 0;
        final List<String> _tmpFaceIds;
        final String _tmp_1;
        // faceIds and localFacePath can be NULL because of the LEFT JOIN, and a NULL column
        // reaches the converter as a Java null.
        if (_cursor.isNull(_cursorIndexOfFaceIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFaceIds);
        }
        _tmpFaceIds = __converters.jsonStringToFeatures(_tmp_1);
        final List<String> _tmpLocalFacePath;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocalFacePath)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocalFacePath);
        }
        _tmpLocalFacePath = __converters.jsonStringToFeatures(_tmp_2);
        final boolean _tmpIsFaceDataAdded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFaceDataAdded);
        _tmpIsFaceDataAdded = _tmp_3 != 0;
        _result = new EmployeeDetailsAndFaceData(_tmpId,_tmpDisplayName,_tmpEmployeeNumber,_tmpJobTitle,_tmpHidePublicProfile,_tmpFaceIds,_tmpLocalFacePath,_tmpIsFaceDataAdded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the same joined record as getKioskEmployeeById and re-runs the query whenever
  // EmployeeDirectory or AuthenticationDetails changes, since both tables feed the result.
  @Override
  public Flow<EmployeeDetailsAndFaceData> getKioskEmployeeByIdStream(final int employeeId) {
    final String _sql = "SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,\n                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,\n                AuthenticationDetails.faceIds as faceIds,AuthenticationDetails.localFacePath as localFacePath,\n                (AuthenticationDetails.straightFaceEmbedding!=\"\" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded\n                FROM EmployeeDirectory \n                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id\n                WHERE EmployeeDirectory.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    // This table list must name every table the SQL reads, because a change to a table left out
    // here would not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EmployeeDirectory",
        "AuthenticationDetails"}, new EmployeeQueryCallable(this,_statement,0));
  }

  // Suspend form of the same single-employee lookup, cancellable through the signal created below.
  @Override
  public Object getKioskEmployeeDetails(final int employeeId,
      final Continuation<? super EmployeeDetailsAndFaceData> $completion) {
    final String _sql = "SELECT EmployeeDirectory.id as id,EmployeeDirectory.displayName as displayName ,EmployeeDirectory.employeeNumber  as employeeNumber,\n                EmployeeDirectory.jobTitle  as jobTitle,EmployeeDirectory.hidePublicProfile as hidePublicProfile,AuthenticationDetails.faceIds as faceIds,\n                AuthenticationDetails.localFacePath as localFacePath,(AuthenticationDetails.straightFaceEmbedding!=\"\" AND AuthenticationDetails.straightFaceEmbedding IS NOT NULL) as isFaceDataAdded\n                FROM EmployeeDirectory\n                LEFT JOIN AuthenticationDetails ON EmployeeDirectory.id = AuthenticationDetails.id\n                WHERE EmployeeDirectory.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, employeeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeQueryCallable(this,_statement,1),$completion);
  }

  // Returns the employee's EmployeeDirectory row only when its reportingTo equals the given
  // manager id, and null otherwise, so a non-null result means employeeId reports to reportingTo.
  @Override
  public EmployeeEntity isReportingToEmployee(final int reportingTo, final int employeeId) {
    final String _sql = "SELECT * FROM EmployeeDirectory WHERE id = ? AND reportingTo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the SQL, not the parameter list: employeeId fills the first placeholder (id)
    // and reportingTo fills the second.
    _statement.bindLong(_argIndex, employeeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, reportingTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name, and
      // getColumnIndexOrThrow throws if a column is missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfEmploymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentStatus");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfHidePublicProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePublicProfile");
      final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
      final int _cursorIndexOfReportingTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingTo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final EmployeeEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTenantId;
        // Every column except id and isSelected is null-checked, so a NULL maps to a null field
        // rather than a default value.
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
        }
        final String _tmpMobilePhone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobilePhone = null;
        } else {
          _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        final Integer _tmpEmploymentStatus;
        if (_cursor.isNull(_cursorIndexOfEmploymentStatus)) {
          _tmpEmploymentStatus = null;
        } else {
          _tmpEmploymentStatus = _cursor.getInt(_cursorIndexOfEmploymentStatus);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final Boolean _tmpHidePublicProfile;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHidePublicProfile)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHidePublicProfile);
        }
        // hidePublicProfile keeps three states here: NULL gives null, 0 gives false and any other
        // value gives true.
        _tmpHidePublicProfile = _tmp == null ? null : _tmp != 0;
        final String _tmpProfileImageUrl;
        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
          _tmpProfileImageUrl = null;
        } else {
          _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
        }
        final Integer _tmpReportingTo;
        if (_cursor.isNull(_cursorIndexOfReportingTo)) {
          _tmpReportingTo = null;
        } else {
          _tmpReportingTo = _cursor.getInt(_cursorIndexOfReportingTo);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        // isSelected is read without a null check and treated as a 0/1 flag.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _result = new EmployeeEntity(_tmpId,_tmpTenantId,_tmpDisplayName,_tmpEmail,_tmpEmployeeNumber,_tmpMobilePhone,_tmpEmploymentStatus,_tmpJobTitle,_tmpDepartment,_tmpLocation,_tmpHidePublicProfile,_tmpProfileImageUrl,_tmpReportingTo,_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts one tenant's employees who report to the given id. count(*) always yields exactly one
  // row, so the result is 0 rather than null when nobody matches.
  @Override
  public Object getReportsCount(final String tenantId, final int reportingTo,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM EmployeeDirectory WHERE tenantId = ? AND reportingTo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, reportingTo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EmployeeQueryCallable(this,_statement,3),$completion);
  }
}
