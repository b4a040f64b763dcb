/*
 * Implements the authentication-details data access on one Room database, passing each piece of
 * work to a helper object chosen by a numeric selector. The constructor builds one insert adapter
 * and five prepared-statement holders tied to that database, and every method shares the database
 * and one Converters instance. Reads run as cancellable CoroutinesRoom queries. Single writes run
 * through CoroutinesRoom inside a transaction. The three add-or-update calls use withTransaction
 * so their steps commit together. updateFace and updateLoginCode are blocking and run their
 * statement in an explicit transaction on the caller's thread.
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

import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity;
import com.bralatra.xhr.core.database.auth.queryentity.FaceEmbedding;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DeleteByTenantCallable;
import unnamed.DeletionAdapter;
import unnamed.FaceDataTransactionCallable;
import unnamed.QueryCallable;
import unnamed.SwitchCallable;
import unnamed.SwitchInsertAdapter;
import unnamed.UpdateFaceDataCallable;
import unnamed.UpdateFaceDataFromApiCallable;

public final class AuthenticationDao_Impl implements AuthenticationDao {
  public final RoomDatabase __db;

  public final SwitchInsertAdapter __insertAdapterOfAuthenticationEntity;

  public final DeletionAdapter __preparedStmtOfUpdateFaceData;

  public final DeletionAdapter __preparedStmtOfUpdateFaceDataFromApi;

  public final DeletionAdapter __preparedStmtOfUpdateFace;

  public final DeletionAdapter __preparedStmtOfUpdateLoginCode;

  public final DeletionAdapter __preparedStmtOfUpdateFacialDataUpdatedToServer;

  /**
   * updateFace uses this to turn the feature list into the string it binds; a null result is bound
   * as SQL NULL.
   */
  public final Converters __converters = new Converters();

  public AuthenticationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The trailing number selects which statement the shared helper class builds.
    this.__insertAdapterOfAuthenticationEntity = new SwitchInsertAdapter(this, __db, 1);
    // Each holder is created once here, and every acquire below is paired with a release on the
    // same holder.
    this.__preparedStmtOfUpdateFaceData = new DeletionAdapter(__db, 2);
    this.__preparedStmtOfUpdateFaceDataFromApi = new DeletionAdapter(__db, 3);
    this.__preparedStmtOfUpdateFace = new DeletionAdapter(__db, 4);
    this.__preparedStmtOfUpdateLoginCode = new DeletionAdapter(__db, 5);
    this.__preparedStmtOfUpdateFacialDataUpdatedToServer = new DeletionAdapter(__db, 6);
  }

  @Override
  public Object insert(final AuthenticationEntity data,
      final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom wrap the work in a transaction; selector 0 picks the insert work
    // inside SwitchCallable.
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(0, this, data), $completion);
  }

  @Override
  public Object addOrUpdateFaceData(final AuthenticationEntity authenticationEntity,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps all of the callable's writes in one suspending transaction, so they
    // all commit or none do; selector 1 tells this path apart from the API path (0) and the
    // login-code path (2), which share FaceDataTransactionCallable.
    return RoomDatabaseKt.withTransaction(__db, new FaceDataTransactionCallable(this, authenticationEntity, 1), $completion);
  }

  @Override
  public Object addOrUpdateFaceDataFromApi(final AuthenticationEntity authenticationEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new FaceDataTransactionCallable(this, authenticationEntity, 0), $completion);
  }

  @Override
  public Object addOrUpdateLoginCodeData(final AuthenticationEntity authenticationEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new FaceDataTransactionCallable(this, authenticationEntity, 2), $completion);
  }

  @Override
  public Object isEmployeeDataAvailable(final int id,
      final Continuation<? super Integer> $completion) {
    // COUNT(id) gives 0 when no row has this id, so callers can treat any non-zero result as
    // present; for example, an absent id 42 yields 0.
    final String _sql = "SELECT COUNT(id) FROM AuthenticationDetails WHERE id = ?";
    // The second argument to acquire is the number of ? placeholders and must match the SQL, which
    // is 1 here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The signal lets Room abort the query if the calling coroutine is cancelled; false means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 7), $completion);
  }

  @Override
  public Object updateFaceDataFromApi(final int id,
      final List<Float> straightFaceEmbedding, final List<Float> leftFaceEmbedding,
      final List<Float> rightFaceEmbedding, final List<String> features, final String uuid,
      final Continuation<? super Unit> $completion) {
    // The callable takes the three embedding lists first and id last, unlike this method's
    // parameter order, so keep that order when editing the call.
    return CoroutinesRoom.execute(__db, true, new UpdateFaceDataFromApiCallable(this, straightFaceEmbedding, leftFaceEmbedding, rightFaceEmbedding, features, uuid, id), $completion);
  }

  @Override
  public Object updateFaceData(final int id, final List<String> features,
      final List<Float> straightFaceEmbedding, final List<Float> leftFaceEmbedding,
      final List<Float> rightFaceEmbedding, final String uuid,
      final boolean fallBack,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateFaceDataCallable(this, straightFaceEmbedding, leftFaceEmbedding, rightFaceEmbedding, features, uuid, fallBack, id), $completion);
  }

  @Override
  public Object updateFacialDataUpdatedToServer(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByTenantCallable(this, id, 0), $completion);
  }

  @Override
  public void updateFace(final int id, final List<String> storedFeatures) {
    // This is a blocking method, and Room rejects it from inside a suspending transaction such as
    // withTransaction, where it could block on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFace.acquire();
    int _argIndex = 1;
    final String _tmp = __converters.featurestoJsonString(storedFeatures);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder 1 holds the features value and 2 holds the id; the statement's SQL fixes that
    // order, so both must change together.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The outer finally returns the statement to its holder even when executeUpdateDelete or the
    // transaction throws, so the next caller can acquire it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the update
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFace.release(_stmt);
    }
  }

  @Override
  public void updateLoginCode(final int id, final String loginCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginCode.acquire();
    int _argIndex = 1;
    // This follows the same pattern as updateFace; a null login code clears the column through
    // bindNull.
    if (loginCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginCode);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLoginCode.release(_stmt);
    }
  }

  @Override
  public Object getStraightFaceEmbeddings(final int limit, final int page,
      final Continuation<? super List<FaceEmbedding>> $completion) {
    // Rows whose embedding is NULL or the empty string are skipped, and ORDER BY id gives a stable
    // order so successive pages neither repeat nor skip rows while the table is unchanged.
    final String _sql = "SELECT id,straightFaceEmbedding FROM AuthenticationDetails WHERE straightFaceEmbedding IS NOT NULL AND straightFaceEmbedding != '' ORDER BY id LIMIT ? ,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public Object getLoginCode(final int employeeId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT loginCode FROM AuthenticationDetails WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, employeeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 3), $completion);
  }

  @Override
  public Object getLeftFaceEmbeddings(final int limit, final int page,
      final Continuation<? super List<FaceEmbedding>> $completion) {
    // This uses the same filtering and paging as the straight query, on the left column with
    // selector 4.
    final String _sql = "SELECT id,leftFaceEmbedding FROM AuthenticationDetails WHERE leftFaceEmbedding IS NOT NULL AND leftFaceEmbedding != '' ORDER BY id LIMIT ? ,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 4), $completion);
  }

  @Override
  public Object getRightFaceEmbeddings(final int limit, final int page,
      final Continuation<? super List<FaceEmbedding>> $completion) {
    // This uses the same filtering and paging again, on the right column with selector 5.
    final String _sql = "SELECT id,rightFaceEmbedding FROM AuthenticationDetails WHERE rightFaceEmbedding IS NOT NULL AND rightFaceEmbedding != '' ORDER BY id LIMIT ? ,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 5), $completion);
  }

  @Override
  public Object getEmployeeCount(final Continuation<? super Integer> $completion) {
    // With no placeholders, acquire gets 0 bind arguments; every row with a non-null id is
    // counted, and an empty table gives 0.
    final String _sql = "SELECT COUNT(id) FROM AuthenticationDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 0), $completion);
  }

  @Override
  public Object getAuthDetails(final int employeeId,
      final Continuation<? super AuthenticationEntity> $completion) {
    // SELECT * brings back the whole row; selector 2 tells QueryCallable which read this is.
    final String _sql = "SELECT * FROM AuthenticationDetails WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, employeeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 2), $completion);
  }

  @Override
  public Object getEmployeeIdByLoginCode(final String loginCode,
      final Continuation<? super Integer> $completion) {
    // upper() on both sides makes the comparison ignore ASCII letter case, so input ab12 matches a
    // stored AB12.
    final String _sql = "SELECT id FROM AuthenticationDetails WHERE upper(loginCode) = upper(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, loginCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 6), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter has to be supplied to the database builder for this DAO, because
    // __converters is instantiated directly.
    return Collections.emptyList();
  }
}
