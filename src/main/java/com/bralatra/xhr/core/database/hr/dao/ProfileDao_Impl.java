/*
 * Stores and reads profile header records and deletes them by tenant. The writes, insert and
 * deleteByTenantId, go through CoroutinesRoom.execute inside a transaction. The lookup by id is a
 * one-shot cancellable read, while the tenant-and-email lookup returns a Flow that re-queries
 * whenever ProfileHeader changes. The update and deletion adapters are built in the constructor on
 * the same database.
 */
package com.bralatra.xhr.core.database.hr.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import unnamed.DaoInsertionAdapter;
import unnamed.DeleteByTenantCallable;
import unnamed.DeletionAdapter;
import unnamed.ProfileEntityQueryCallable;
import unnamed.SwitchCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  public final RoomDatabase __db;

  public final DaoInsertionAdapter __updateAdapterOfProfileEntity;

  public final DeletionAdapter __deletionAdapterOfProfileEntity;

  public final Converters __converters = new Converters();

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfProfileEntity = new DaoInsertionAdapter(this, __db, 7);
    this.__deletionAdapterOfProfileEntity = new DeletionAdapter(__db, 17);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ProfileEntity profileEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new SwitchCallable(23,this,profileEntity),$completion);
  }

  // One-shot suspend read by id, cancellable through the signal created below.
  @Override
  public Object getProfileHeaderDetails(final int id,
      final Continuation<? super ProfileEntity> $completion) {
    final String _sql = "SELECT * FROM ProfileHeader WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ProfileEntityQueryCallable(this,_statement,0),$completion);
  }

  // Flow variant keyed on tenant and email; it emits again after any write to ProfileHeader, even
  // one that does not touch the matching row.
  @Override
  public Flow<ProfileEntity> getProfileHeaderDetails(final String tenantId, final String email) {
    final String _sql = "SELECT * FROM ProfileHeader WHERE tenantId = ? AND email =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tenantId);
    _argIndex = 2;
    // A null email is bound as SQL NULL, and email = NULL is never true, so a null email matches
    // no rows, not even rows whose email is NULL.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProfileHeader"}, new ProfileEntityQueryCallable(this,_statement,1));
  }

  // Deletes the given tenant's records inside a write transaction, and the suspend call resumes
  // with Unit when it completes.
  @Override
  public Object deleteByTenantId(final int tenantId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByTenantCallable(this,tenantId,1),$completion);
  }
}
