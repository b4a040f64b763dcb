/*
 * Supplies AttendanceRequestDao to the injection graph by asking the DaoModule singleton for it,
 * passing the AppDatabase fetched from the stored provider. The empty scope metadata leaves the
 * binding unscoped, so each request calls the module again.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideAttendanceRequestDaoFactory implements Factory<AttendanceRequestDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideAttendanceRequestDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AttendanceRequestDao get() {
    // The database is requested on every call, so its provider decides whether all DAOs share one
    // AppDatabase.
    return provideAttendanceRequestDao(databaseProvider.get());
  }

  public static DaoModule_ProvideAttendanceRequestDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvideAttendanceRequestDaoFactory(databaseProvider);
  }

  public static AttendanceRequestDao provideAttendanceRequestDao(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideAttendanceRequestDao(database));
  }
}
